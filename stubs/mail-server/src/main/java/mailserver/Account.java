/*
 * Stand-in for the outside mail server (replacement, not the real service): one mailbox with its
 * folders, messages, cloud figures, ads configuration and what the app has reported to it.
 */
package mailserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

/** A mailbox kept in memory; created by MailServer.addAccount with the system folders. */
public final class Account {

    public static final long INBOX = 0;
    public static final long SPAM = 950;
    public static final long SENT = 500000;
    public static final long DRAFTS = 500001;
    public static final long TRASH = 500002;
    public static final long ARCHIVE = 500005;

    /** One category answer sent by the app. */
    public record CategoryFeedback(String messageId, String category, boolean correct) {
    }

    private final String login;
    private final String password;
    private final String displayName;
    private final Supplier<String> messageIds;
    private final Supplier<String> attachmentIds;
    private final AtomicLong nextFolderId = new AtomicLong(1000);
    private final Map<Long, Folder> folders = new ConcurrentSkipListMap<>();
    private final Map<String, Message> messages = new ConcurrentHashMap<>();
    private final List<CategoryFeedback> categoryFeedback = new CopyOnWriteArrayList<>();
    private final List<String> pongs = new CopyOnWriteArrayList<>();
    private final List<Object> adStatistics = new CopyOnWriteArrayList<>();
    private volatile long cloudUsed;
    private volatile long cloudTotal;
    private volatile String adsJson;

    Account(String login, String password, String displayName, Supplier<String> messageIds,
            Supplier<String> attachmentIds) {
        this.login = login;
        this.password = password;
        this.displayName = displayName;
        this.messageIds = messageIds;
        this.attachmentIds = attachmentIds;
        addSystemFolder(INBOX, "Inbox");
        addSystemFolder(SPAM, "Spam");
        addSystemFolder(SENT, "Sent");
        addSystemFolder(DRAFTS, "Drafts");
        addSystemFolder(TRASH, "Trash");
        addSystemFolder(ARCHIVE, "Archive");
    }

    private void addSystemFolder(long id, String name) {
        folders.put(id, new Folder(id, name, Folder.NO_PARENT, true));
    }

    public String login() {
        return login;
    }

    String password() {
        return password;
    }

    public String displayName() {
        return displayName;
    }

    /** Adds a user folder with a fresh id; parentId is Folder.NO_PARENT for a top-level one. */
    public Folder addFolder(String name, long parentId) {
        long id = nextFolderId.getAndIncrement();
        Folder folder = new Folder(id, name, parentId, false);
        folders.put(id, folder);
        return folder;
    }

    /** All folders, by id. */
    public List<Folder> folders() {
        return new ArrayList<>(folders.values());
    }

    public Folder folder(long id) {
        return folders.get(id);
    }

    /** Adds an unread message to a folder. */
    public Message addMessage(long folderId, String from, String to, String subject, String htmlBody, long dateMillis) {
        Message message = new Message(messageIds.get(), folderId, from, to, subject, htmlBody, dateMillis,
                attachmentIds);
        messages.put(message.id(), message);
        return message;
    }

    /** The folder's messages, newest first. */
    public List<Message> messages(long folderId) {
        List<Message> list = new ArrayList<>();
        for (Message m : allMessages()) {
            if (m.folderId() == folderId) {
                list.add(m);
            }
        }
        return list;
    }

    /** Every message of the account, newest first. */
    public List<Message> allMessages() {
        List<Message> list = new ArrayList<>(messages.values());
        list.sort(Comparator.comparingLong(Message::date).reversed().thenComparing(Message::id));
        return list;
    }

    public Message message(String id) {
        return id == null ? null : messages.get(id);
    }

    void removeMessage(String id) {
        messages.remove(id);
    }

    public long cloudUsed() {
        return cloudUsed;
    }

    public void setCloudUsed(long bytes) {
        cloudUsed = bytes;
    }

    public long cloudTotal() {
        return cloudTotal;
    }

    public void setCloudTotal(long bytes) {
        cloudTotal = bytes;
    }

    /** The ads configuration JSON text served as is, or null when there is none. */
    public String adsJson() {
        return adsJson;
    }

    public void setAdsJson(String json) {
        adsJson = json;
    }

    /** Category answers received from the app, oldest first. */
    public List<CategoryFeedback> categoryFeedback() {
        return categoryFeedback;
    }

    /** Ids received on /pong, oldest first. */
    public List<String> pongs() {
        return pongs;
    }

    /** Ad statistics bodies received, parsed, oldest first. */
    public List<Object> adStatistics() {
        return adStatistics;
    }
}
