package ru.pelraro.util.push;

/**
 * A push about a changed payment status: the account and the mail whose payment meta changed.
 */
public class UpdatePaymentMetaPushMessage {

    private final String account;
    private final String messageId;
    private final long folderId;
    private final String threadId;

    public UpdatePaymentMetaPushMessage(String account, String messageId, long folderId, String threadId) {
        this.account = account;
        this.messageId = messageId;
        this.folderId = folderId;
        this.threadId = threadId;
    }

    public String getAccount() {
        return account;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getFolderId() {
        return folderId;
    }

    /**
     * May be null.
     */
    public String getThreadId() {
        return threadId;
    }
}
