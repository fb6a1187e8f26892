package ru.pelraro.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local store: the folders and mails of each signed-in account, as last loaded from
 * the mail server, and the pong URLs still to be sent. Database commands read and write it with
 * values passed as parameters.
 */
public class MailDatabase extends SQLiteOpenHelper {

    public static final String FOLDERS = "folders";
    public static final String MAILS = "mails";
    public static final String PONGS = "pongs";

    private static final String NAME = "mail.db";
    private static final int VERSION = 1;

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
        if (instance == null || instance.appContext != appContext) {
            instance = new MailDatabase(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + FOLDERS + " (account TEXT NOT NULL, id INTEGER NOT NULL,"
                + " name TEXT NOT NULL, parent INTEGER NOT NULL, unread INTEGER NOT NULL,"
                + " total INTEGER NOT NULL, system INTEGER NOT NULL, PRIMARY KEY (account, id))");
        db.execSQL("CREATE TABLE " + MAILS + " (account TEXT NOT NULL, id TEXT NOT NULL,"
                + " folder INTEGER NOT NULL, sender TEXT, recipient TEXT, subject TEXT, snippet TEXT,"
                + " body TEXT, date INTEGER NOT NULL, unread INTEGER NOT NULL, flagged INTEGER NOT NULL,"
                + " category TEXT, PRIMARY KEY (account, id))");
        db.execSQL("CREATE TABLE " + PONGS + " (url TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
