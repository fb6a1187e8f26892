package ru.pelraro.ui.fragments.mailbox.fastreply;

/**
 * Holds the quick replies of a mail: names the mail by its account and id.
 */
public class ReplyContainer {

    private final String account;
    private final String mailId;

    public ReplyContainer(String account, String mailId) {
        this.account = account;
        this.mailId = mailId;
    }

    public String getAccount() {
        return account;
    }

    public String getMailId() {
        return mailId;
    }
}
