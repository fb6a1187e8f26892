/*
 * An immutable mail header that is set in one constructor and read through getters. It holds a
 * string id, the account, a numeric folder id, sender, recipient, subject, snippet, date, unread
 * and flagged state, and a category. It implements MailItem, and isUnread is the method marked as
 * its override.
 */
package ru.pelraro.data.entities;

import ru.pelraro.logic.content.MailItem;

/**
 * A mail header, as the server lists it.
 */
public class MailMessage implements MailItem {

    /**
     * The mail id is a String, while folderId is a long.
     */
    private final String id;
    private final String accountName;
    /**
     * The folder is stored by its numeric id, which has the same type as MailBoxFolder.getId().
     */
    private final long folderId;
    private final String from;
    private final String to;
    private final String subject;
    private final String snippet;
    private final long date;
    private final boolean unread;
    private final boolean flagged;
    private final String category;

    public MailMessage(String id, String accountName, long folderId, String from, String to, String subject,
                       String snippet, long date, boolean unread, boolean flagged, String category) {
        this.id = id;
        this.accountName = accountName;
        this.folderId = folderId;
        this.from = from;
        this.to = to;
        this.subject = subject;
        this.snippet = snippet;
        this.date = date;
        this.unread = unread;
        this.flagged = flagged;
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public String getAccountName() {
        return accountName;
    }

    public long getFolderId() {
        return folderId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getSubject() {
        return subject;
    }

    public String getSnippet() {
        return snippet;
    }

    public long getDate() {
        return date;
    }

    @Override
    public boolean isUnread() {
        return unread;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public String getCategory() {
        return category;
    }
}
