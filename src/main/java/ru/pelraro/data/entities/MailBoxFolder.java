/*
 * A serializable, immutable record of one mail folder: its id, owning account, name, parent id,
 * unread and total message counts, and whether it is a system folder. Every field is set once in
 * the full constructor and only read afterwards. The short constructor builds a folder that has
 * only an account and a name. The constants give fixed folder ids.
 */
package ru.pelraro.data.entities;

import android.content.Context;

import java.io.Serializable;

/**
 * A mail folder of an account. A folder not yet created on the server has the id NO_ID.
 */
public class MailBoxFolder implements Serializable {

    /**
     * -1 stands for two things: a folder that has no id yet, and a folder that has no parent. The
     * short constructor uses it for both.
     */
    public static final long NO_ID = -1;
    public static final long INBOX = 0;
    public static final long SPAM = 950;
    public static final long TRASH = 500002;
    public static final long ARCHIVE = 500005;

    private final long id;
    private final String accountName;
    private final String name;
    private final long parentId;
    private final int unreadCount;
    private final int messagesCount;
    private final boolean system;

    public MailBoxFolder(String accountName, String name) {
        // Only the account and name are given, so the id and parent both become NO_ID, the counts
        // are 0, and the folder is not a system folder.
        this(NO_ID, accountName, name, NO_ID, 0, 0, false);
    }

    public MailBoxFolder(long id, String accountName, String name, long parentId, int unreadCount,
                         int messagesCount, boolean system) {
        this.id = id;
        this.accountName = accountName;
        this.name = name;
        this.parentId = parentId;
        this.unreadCount = unreadCount;
        this.messagesCount = messagesCount;
        this.system = system;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The name to show.
     */
    public String getName(Context context) {
        return name;
    }

    public String getAccountName() {
        return accountName;
    }

    public long getParentId() {
        return parentId;
    }

    public int getUnreadMessagesCount() {
        return unreadCount;
    }

    public int getMessagesCount() {
        return messagesCount;
    }

    public boolean isSystem() {
        return system;
    }
}
