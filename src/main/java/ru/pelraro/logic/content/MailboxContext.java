package ru.pelraro.logic.content;

import ru.pelraro.data.entities.MailboxProfile;

/**
 * The profile, and the folder in it, that a mailbox operation works on.
 */
public interface MailboxContext {

    MailboxProfile getProfile();

    long getFolderId();

    /**
     * Whether the account's mailbox offers the feature.
     */
    <P> boolean isFeatureAvailable(MailFeature<P> feature, P... params);
}
