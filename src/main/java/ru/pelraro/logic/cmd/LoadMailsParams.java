/*
 * Carries one mail load's folder id, offset and limit, together with the mailbox context and data
 * manager from which the account is built on request.
 */
package ru.pelraro.logic.cmd;

import ru.pelraro.auth.request.AccountInfo;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.logic.content.MailboxContext;
import ru.pelraro.logic.content.MailboxContextUtil;

/**
 * Which page of which folder's mails to load, for the context's account.
 */
public class LoadMailsParams {

    private final MailboxContext mailboxContext;
    private final DataManager dataManager;
    private final long folderId;
    private final int offset;
    private final int limit;

    public LoadMailsParams(MailboxContext mailboxContext, DataManager dataManager, long folderId, int offset, int limit) {
        this.mailboxContext = mailboxContext;
        this.dataManager = dataManager;
        this.folderId = folderId;
        this.offset = offset;
        this.limit = limit;
    }

    /**
     * Builds a new AccountInfo on each call from the context's login, so the account follows the
     * context's profile.
     */
    public AccountInfo getAccountInfo() {
        return new AccountInfo(MailboxContextUtil.getLogin(mailboxContext), dataManager);
    }

    public long getFolderId() {
        return folderId;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }
}
