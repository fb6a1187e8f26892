package ru.pelraro.logic.header;

import java.io.Serializable;

/**
 * A mail header as shown in lists. The reading screen keeps it in its arguments.
 */
public class HeaderInfo implements Serializable {

    private final String mailMessageId;
    private final boolean isNew;

    public HeaderInfo(String mailMessageId, boolean isNew) {
        this.mailMessageId = mailMessageId;
        this.isNew = isNew;
    }

    public String getMailMessageId() {
        return mailMessageId;
    }

    /**
     * Whether the mail was unread when the list showed it.
     */
    public boolean isNew() {
        return isNew;
    }
}
