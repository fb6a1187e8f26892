/*
 * The query comes from LoadMailsParams. The answer's messages array is read by readMails, which
 * SearchMails also uses, then stored through MailDatabase.putMails and returned in OK.
 */
package ru.pelraro.data.cmd.server;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ru.pelraro.auth.request.AccountInfo;
import ru.pelraro.data.database.MailDatabase;
import ru.pelraro.data.entities.MailMessage;
import ru.pelraro.logic.cmd.LoadMailsParams;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.network.NetworkCommand;

/**
 * Loads a page of a folder's mails from the server into the local store; a limit of 0 asks for the
 * server's default page.
 */
public class LoadMails extends NetworkCommand<LoadMailsParams> {

    public LoadMails(Context context, LoadMailsParams params) {
        super(context, params);
    }

    @Override
    protected AccountInfo getAccountInfo() {
        return getParams().getAccountInfo();
    }

    @Override
    protected String getPath() {
        LoadMailsParams params = getParams();
        // Folder 5, offset 20 and limit 0 give api/v1/messages?folder=5&offset=20; with limit 50
        // the path ends in &limit=50. Any limit not above 0 leaves the parameter out.
        return "api/v1/messages?folder=" + params.getFolderId() + "&offset=" + params.getOffset()
                + (params.getLimit() > 0 ? "&limit=" + params.getLimit() : "");
    }

    @Override
    protected CommandStatus<?> onResponse(JSONObject answer) throws JSONException {
        String account = getAccountInfo().getLogin();
        List<MailMessage> mails = readMails(answer.getJSONArray("messages"), account);
        // putMails replaces mails that have the same ids and leaves the folder's other stored
        // mails in place.
        MailDatabase.getInstance(getContext()).putMails(account, mails);
        return new CommandStatus.OK<>(mails);
    }

    /**
     * The account's mails in the server's JSON array of messages.
     */
    public static List<MailMessage> readMails(JSONArray array, String account) throws JSONException {
        List<MailMessage> mails = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject m = array.getJSONObject(i);
            // Every field but category is required and throws JSONException when missing; category
            // is null when absent or JSON null. Storing starts only after the whole array is read.
            mails.add(new MailMessage(m.getString("id"), account, m.getLong("folder"), m.getString("from"),
                    m.getString("to"), m.getString("subject"), m.getString("snippet"), m.getLong("date"),
                    m.getBoolean("unread"), m.getBoolean("flagged"), m.isNull("category") ? null : m.getString("category")));
        }
        return mails;
    }
}
