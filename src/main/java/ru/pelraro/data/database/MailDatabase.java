/*
 * getInstance hands out one SQLiteOpenHelper per application context, and onCreate lays down seven
 * tables at version 1. Every table except pongs is keyed by the account login, so each account's
 * rows sit side by side in the same tables. replaceFolders, removeFolderMails, putMails and
 * putSmartReplies each run in one transaction that commits only after setTransactionSuccessful, so
 * a throw midway leaves the tables as before. putRecentSearch, putPaymentMeta and
 * putAdsConfiguration use CONFLICT_REPLACE, so a repeated key overwrites. The server commands here
 * call it only after parsing an answer.
 */
package ru.pelraro.data.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.pelraro.data.entities.MailBoxFolder;
import ru.pelraro.data.entities.MailMessage;
import ru.pelraro.data.entities.RecentMailboxSearch;
import ru.pelraro.data.entities.SmartReply;
import ru.pelraro.logic.content.MailPaymentsMeta;
import ru.pelraro.ui.fragments.mailbox.SearchMailsFragment;

/**
 * The app's local store: the folders and mails of each signed-in account, as last loaded from
 * the mail server, the payment meta of its bill mails, the pong URLs still to be sent, the
 * smart replies suggested for its mails, its ads configuration and its recent searches. Database
 * commands read and write it with values passed as parameters.
 */
public class MailDatabase extends SQLiteOpenHelper {

    /**
     * Public, and shared by onCreate and every query here.
     */
    public static final String FOLDERS = "folders";
    public static final String MAILS = "mails";
    public static final String PAYMENTS = "payments";
    public static final String PONGS = "pongs";
    public static final String SMART_REPLIES = "smart_replies";
    public static final String ADS = "ads";
    public static final String RECENT_SEARCHES = "recent_searches";

    private static final String NAME = "mail.db";
    /**
     * SQLiteOpenHelper runs onCreate when no database exists and onUpgrade when this number rises.
     */
    private static final int VERSION = 1;

    /**
     * Read and written only inside the synchronized getInstance.
     */
    private static MailDatabase instance;

    private final Context appContext;

    private MailDatabase(Context appContext) {
        super(appContext, NAME, null, VERSION);
        this.appContext = appContext;
    }

    /**
     * The one store of the running application.
     */
    public static synchronized MailDatabase getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // The helper holds the application context rather than the caller's. It is rebuilt only
        // when none exists yet or when the application context differs from the one it was built
        // with.
        if (instance == null || instance.appContext != appContext) {
            instance = new MailDatabase(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Booleans such as system, unread and flagged are stored as 0 or 1 integers. The (account,
        // id) key makes a folder id unique within an account.
        db.execSQL("CREATE TABLE " + FOLDERS + " (account TEXT NOT NULL, id INTEGER NOT NULL,"
                + " name TEXT NOT NULL, parent INTEGER NOT NULL, unread INTEGER NOT NULL,"
                + " total INTEGER NOT NULL, system INTEGER NOT NULL, PRIMARY KEY (account, id))");
        db.execSQL("CREATE TABLE " + MAILS + " (account TEXT NOT NULL, id TEXT NOT NULL,"
                + " folder INTEGER NOT NULL, sender TEXT, recipient TEXT, subject TEXT, snippet TEXT,"
                + " date INTEGER NOT NULL, unread INTEGER NOT NULL, flagged INTEGER NOT NULL,"
                + " category TEXT, PRIMARY KEY (account, id))");
        // idx lets one mail hold several payments, each under its own index; thread and folder may
        // be NULL.
        db.execSQL("CREATE TABLE " + PAYMENTS + " (account TEXT NOT NULL, message TEXT NOT NULL,"
                + " idx INTEGER NOT NULL, thread TEXT, folder INTEGER, status TEXT NOT NULL,"
                + " type TEXT NOT NULL, PRIMARY KEY (account, message, idx))");
        // pongs has no key, so the same URL can be stored more than once.
        db.execSQL("CREATE TABLE " + PONGS + " (url TEXT NOT NULL)");
        // position keeps the order of the replies within a mail.
        db.execSQL("CREATE TABLE " + SMART_REPLIES + " (account TEXT NOT NULL, message TEXT NOT NULL,"
                + " position INTEGER NOT NULL, reply TEXT NOT NULL, flag INTEGER NOT NULL,"
                + " PRIMARY KEY (account, message, position))");
        // Holds one configuration per account, since account is the primary key.
        db.execSQL("CREATE TABLE " + ADS + " (account TEXT PRIMARY KEY, configuration TEXT NOT NULL)");
        // The key makes a repeated search of the same type and text a single row, which
        // putRecentSearch replaces.
        db.execSQL("CREATE TABLE " + RECENT_SEARCHES + " (account TEXT NOT NULL, type TEXT NOT NULL,"
                + " text TEXT NOT NULL, PRIMARY KEY (account, type, text))");
    }

    /**
     * No steps here: a higher VERSION leaves the existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Replaces the account's folders with the given ones.
     */
    public void replaceFolders(String account, List<MailBoxFolder> folders) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // Old rows go first, inside the transaction. insertOrThrow throws on a repeated folder
            // id, and the finally block then ends the transaction without success, so the delete
            // is rolled back and the previous folders stay.
            db.delete(FOLDERS, "account = ?", new String[]{account});
            for (MailBoxFolder folder : folders) {
                ContentValues values = new ContentValues();
                values.put("account", account);
                values.put("id", folder.getId());
                values.put("name", folder.getName());
                values.put("parent", folder.getParentId());
                values.put("unread", folder.getUnreadMessagesCount());
                values.put("total", folder.getMessagesCount());
                values.put("system", folder.isSystem() ? 1 : 0);
                db.insertOrThrow(FOLDERS, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<MailBoxFolder> getFolders(String account) {
        return queryFolders("account = ?", new String[]{account});
    }

    /**
     * Returns null when the account has no folder with that id.
     */
    public MailBoxFolder getFolder(String account, long id) {
        List<MailBoxFolder> folders = queryFolders("account = ? AND id = ?", new String[]{account, String.valueOf(id)});
        return folders.isEmpty() ? null : folders.get(0);
    }

    private List<MailBoxFolder> queryFolders(String selection, String[] args) {
        List<MailBoxFolder> folders = new ArrayList<>();
        // Columns are read by index, so the order of this array must match the getters below; rows
        // come sorted by id.
        try (Cursor c = getReadableDatabase().query(FOLDERS, new String[]{"id", "account", "name", "parent", "unread", "total", "system"},
                selection, args, null, null, "id")) {
            while (c.moveToNext()) {
                folders.add(new MailBoxFolder(c.getLong(0), c.getString(1), c.getString(2), c.getLong(3), c.getInt(4),
                        c.getInt(5), c.getInt(6) != 0));
            }
        }
        return folders;
    }

    public MailMessage getMail(String account, String id) {
        try (Cursor c = getReadableDatabase().query(MAILS, new String[]{"id", "account", "folder", "sender", "recipient",
                        "subject", "snippet", "date", "unread", "flagged", "category"}, "account = ? AND id = ?",
                new String[]{account, id}, null, null, null)) {
            // Returns null when the mail is not stored; unread and flagged turn from 0 or 1 back
            // into booleans.
            return c.moveToFirst() ? new MailMessage(c.getString(0), c.getString(1), c.getLong(2), c.getString(3),
                    c.getString(4), c.getString(5), c.getString(6), c.getLong(7), c.getInt(8) != 0, c.getInt(9) != 0,
                    c.getString(10)) : null;
        }
    }

    /**
     * The account's mails in the folder, newest first.
     */
    public List<MailMessage> getFolderMails(String account, long folderId) {
        List<MailMessage> mails = new ArrayList<>();
        // Only ids are read here, and each mail is then fetched through getMail, one query per
        // mail. Mails with the same date come in no set order.
        try (Cursor c = getReadableDatabase().query(MAILS, new String[]{"id"}, "account = ? AND folder = ?",
                new String[]{account, String.valueOf(folderId)}, null, null, "date DESC")) {
            while (c.moveToNext()) {
                mails.add(getMail(account, c.getString(0)));
            }
        }
        return mails;
    }

    /**
     * Removes the folder's mails from the store and sets its counts to 0.
     */
    public void removeFolderMails(String account, long folderId) {
        SQLiteDatabase db = getWritableDatabase();
        // The same two arguments serve both statements: as the mails' folder and as the folder
        // row's id. With folder 5, its mails go and folder 5's counts become 0; for a folder that
        // is not stored, the update changes nothing.
        String[] args = {account, String.valueOf(folderId)};
        db.beginTransaction();
        try {
            db.delete(MAILS, "account = ? AND folder = ?", args);
            ContentValues counts = new ContentValues();
            counts.put("unread", 0);
            counts.put("total", 0);
            db.update(FOLDERS, counts, "account = ? AND id = ?", args);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Stores the mails, replacing those with the same ids.
     */
    public void putMails(String account, List<MailMessage> mails) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (MailMessage mail : mails) {
                ContentValues values = new ContentValues();
                values.put("account", account);
                values.put("id", mail.getId());
                values.put("folder", mail.getFolderId());
                values.put("sender", mail.getFrom());
                values.put("recipient", mail.getTo());
                values.put("subject", mail.getSubject());
                values.put("snippet", mail.getSnippet());
                values.put("date", mail.getDate());
                values.put("unread", mail.isUnread() ? 1 : 0);
                values.put("flagged", mail.isFlagged() ? 1 : 0);
                values.put("category", mail.getCategory());
                // CONFLICT_REPLACE overwrites a mail with the same account and id. Stored mails
                // not in the list stay, and an empty list writes nothing.
                db.insertWithOnConflict(MAILS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Sets the values on the account's mails with the ids.
     */
    public void updateMails(String account, List<String> ids, ContentValues values) {
        // Three ids give account = ? AND id IN (?,?,?) with the arguments account, id1, id2, id3;
        // ids that are not stored are skipped.
        getWritableDatabase().update(MAILS, values, mailsSelection(ids.size()), mailsArgs(account, ids));
    }

    /**
     * Removes those of the account's mails with the ids that are in the folder.
     */
    public void removeMails(String account, List<String> ids, long folderId) {
        // The folder id is appended after the ids so that the arguments line up with the
        // selection, whose IN part gets one placeholder fewer than args holds. For ids x and y and
        // folder 3, the arguments become account, x, y, 3.
        List<String> args = new ArrayList<>(ids);
        args.add(String.valueOf(folderId));
        getWritableDatabase().delete(MAILS, mailsSelection(args.size() - 1) + " AND folder = ?", mailsArgs(account, args));
    }

    private static String mailsSelection(int count) {
        return "account = ? AND id IN (" + TextUtils.join(",", Collections.nCopies(count, "?")) + ")";
    }

    private static String[] mailsArgs(String account, List<String> ids) {
        // Works on a copy, so the caller's list is left unchanged. The account goes first to match
        // the selection's first placeholder.
        List<String> args = new ArrayList<>(ids);
        args.add(0, account);
        return args.toArray(new String[0]);
    }

    /**
     * The distinct senders of the account's stored mails.
     */
    public List<String> getSenders(String account) {
        List<String> senders = new ArrayList<>();
        // distinct is true, so each sender appears once, sorted by sender; mails with no sender
        // are left out.
        try (Cursor c = getReadableDatabase().query(true, MAILS, new String[]{"sender"}, "account = ? AND sender IS NOT NULL",
                new String[]{account}, null, null, "sender", null)) {
            while (c.moveToNext()) {
                senders.add(c.getString(0));
            }
        }
        return senders;
    }

    /**
     * Keeps the search as the account's latest one.
     */
    public void putRecentSearch(String account, RecentMailboxSearch search) {
        ContentValues values = new ContentValues();
        values.put("account", account);
        values.put("type", search.getSearchType().name());
        values.put("text", search.getText());
        // A repeated type and text replaces its old row, and the new row gets a higher rowid,
        // which moves it to the top of getRecentSearches.
        getWritableDatabase().insertWithOnConflict(RECENT_SEARCHES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The account's ten latest searches, the latest first.
     */
    public List<RecentMailboxSearch> getRecentSearches(String account) {
        List<RecentMailboxSearch> searches = new ArrayList<>();
        // rowid DESC puts the most recently written row first, and the limit of 10 drops older
        // rows from the result without deleting them. A stored type name that matches no
        // SearchType constant throws IllegalArgumentException.
        try (Cursor c = getReadableDatabase().query(RECENT_SEARCHES, new String[]{"text", "type"}, "account = ?",
                new String[]{account}, null, null, "rowid DESC", "10")) {
            while (c.moveToNext()) {
                searches.add(new RecentMailboxSearch(c.getString(0), SearchMailsFragment.SearchType.valueOf(c.getString(1))));
            }
        }
        return searches;
    }

    /**
     * Stores the status and type of the mail's payment at the index (a mail may ask for several),
     * replacing what was stored there. threadId and folderId may be null.
     */
    public void putPaymentMeta(String account, String messageId, String threadId, Long folderId, int index,
                               MailPaymentsMeta.Status status, MailPaymentsMeta.Type type) {
        ContentValues values = new ContentValues();
        values.put("account", account);
        values.put("message", messageId);
        values.put("idx", index);
        values.put("thread", threadId);
        // ContentValues takes a null Long or String and stores NULL.
        values.put("folder", folderId);
        // Enums are stored by name, and getPaymentMeta maps them back with valueOf.
        values.put("status", status.name());
        values.put("type", type.name());
        getWritableDatabase().insertWithOnConflict(PAYMENTS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The stored payment meta of the mail at the index, or null if none is stored.
     */
    public MailPaymentsMeta getPaymentMeta(String account, String messageId, int index) {
        try (Cursor c = getReadableDatabase().query(PAYMENTS, new String[]{"status", "type"},
                "account = ? AND message = ? AND idx = ?", new String[]{account, messageId, String.valueOf(index)},
                null, null, null)) {
            // The names read back must match enum constants, or valueOf throws
            // IllegalArgumentException.
            return c.moveToFirst() ? new MailPaymentsMeta(MailPaymentsMeta.Status.valueOf(c.getString(0)),
                    MailPaymentsMeta.Type.valueOf(c.getString(1))) : null;
        }
    }

    public void addPongUrl(String url) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        // A URL already stored is added again rather than refused, since the table has no key.
        getWritableDatabase().insertOrThrow(PONGS, null, values);
    }

    public List<String> getPongUrls() {
        List<String> urls = new ArrayList<>();
        // There is no ORDER BY, so the URLs come in no guaranteed order.
        try (Cursor c = getReadableDatabase().query(PONGS, new String[]{"url"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                urls.add(c.getString(0));
            }
        }
        return urls;
    }

    public void removePongUrl(String url) {
        // Deletes every stored copy of the URL at once.
        getWritableDatabase().delete(PONGS, "url = ?", new String[]{url});
    }

    /**
     * Stores the replies in their order, replacing those stored before for the same mails.
     */
    public void putSmartReplies(List<SmartReply> replies) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // All deletes come before any insert, because deleting inside the insert loop would
            // remove the replies just inserted for the same mail.
            for (SmartReply reply : replies) {
                db.delete(SMART_REPLIES, "account = ? AND message = ?", new String[]{reply.getLogin(), reply.getMsgId()});
            }
            for (int i = 0; i < replies.size(); i++) {
                SmartReply reply = replies.get(i);
                ContentValues values = new ContentValues();
                values.put("account", reply.getLogin());
                values.put("message", reply.getMsgId());
                // position is the index in the whole list, not per mail: for replies to m1, m1 and
                // m2 the positions are 0, 1 and 2. getSmartReplies still returns each mail's
                // replies in that order.
                values.put("position", i);
                values.put("reply", reply.getReply());
                values.put("flag", reply.getFlag() ? 1 : 0);
                db.insertOrThrow(SMART_REPLIES, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<SmartReply> getSmartReplies(String account, String messageId) {
        List<SmartReply> replies = new ArrayList<>();
        // Sorted by position, so the replies come back in the order they were stored.
        try (Cursor c = getReadableDatabase().query(SMART_REPLIES, new String[]{"reply", "flag"},
                "account = ? AND message = ?", new String[]{account, messageId}, null, null, "position")) {
            while (c.moveToNext()) {
                replies.add(new SmartReply(account, messageId, c.getString(0), c.getInt(1) != 0));
            }
        }
        return replies;
    }

    /**
     * The flag stored with the mail's smart replies, null when none are stored.
     */
    public Boolean getSmartReplyFlag(String account, String messageId) {
        // The flag is taken from the reply at the lowest position only.
        try (Cursor c = getReadableDatabase().query(SMART_REPLIES, new String[]{"flag"},
                "account = ? AND message = ?", new String[]{account, messageId}, null, null, "position", "1")) {
            return c.moveToFirst() ? c.getInt(0) != 0 : null;
        }
    }

    /**
     * Keeps the account's ads configuration JSON, replacing the one before.
     */
    public void putAdsConfiguration(String account, String configuration) {
        ContentValues values = new ContentValues();
        values.put("account", account);
        values.put("configuration", configuration);
        getWritableDatabase().insertWithOnConflict(ADS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The account's ads configuration JSON, or null when none is stored.
     */
    public String getAdsConfiguration(String account) {
        // LoadAds stores its stamped answer here, so LoadAds.parse can read this text back.
        try (Cursor c = getReadableDatabase().query(ADS, new String[]{"configuration"}, "account = ?",
                new String[]{account}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
