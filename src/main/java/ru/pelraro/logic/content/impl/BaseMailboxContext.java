package ru.pelraro.logic.content.impl;

import ru.pelraro.data.entities.MailboxProfile;
import ru.pelraro.logic.content.MailFeature;
import ru.pelraro.logic.content.MailboxContext;

/**
 * The mailbox context of a signed-in profile; the folder is the one the user is in.
 */
public class BaseMailboxContext implements MailboxContext {

    private final MailboxProfile profile;
    private volatile long folderId;

    public BaseMailboxContext(MailboxProfile profile, long folderId) {
        this.profile = profile;
        this.folderId = folderId;
    }

    @Override
    public MailboxProfile getProfile() {
        return profile;
    }

    @Override
    public long getFolderId() {
        return folderId;
    }

    public void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    /**
     * The mail server offers every feature the app checks for.
     */
    @Override
    public <P> boolean isFeatureAvailable(MailFeature<P> feature, P... params) {
        return true;
    }
}
