/*
 * Each entry of the answer's folders array becomes a MailBoxFolder tagged with the params' login.
 * The whole list goes to MailDatabase.replaceFolders and then back in OK.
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
import ru.pelraro.data.entities.MailBoxFolder;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.network.NetworkCommand;

/**
 * Loads the account's folders from the server into the local store.
 */
public class LoadFolders extends NetworkCommand<AccountInfo> {

    public LoadFolders(Context context, AccountInfo accountInfo) {
        super(context, accountInfo);
    }

    @Override
    protected AccountInfo getAccountInfo() {
        return getParams();
    }

    @Override
    protected String getPath() {
        return "api/v1/folders";
    }

    @Override
    protected CommandStatus<?> onResponse(JSONObject answer) throws JSONException {
        String account = getParams().getLogin();
        JSONArray array = answer.getJSONArray("folders");
        List<MailBoxFolder> folders = new ArrayList<>();
        // An entry missing any of the read fields throws JSONException before the store is
        // written, leaving the stored folders as they were.
        for (int i = 0; i < array.length(); i++) {
            JSONObject f = array.getJSONObject(i);
            folders.add(new MailBoxFolder(f.getLong("id"), account, f.getString("name"), f.getLong("parent"),
                    f.getInt("unread"), f.getInt("total"), f.getBoolean("system")));
        }
        // replaceFolders deletes the account's stored folders first, so an empty folders array
        // clears them.
        MailDatabase.getInstance(getContext()).replaceFolders(account, folders);
        return new CommandStatus.OK<>(folders);
    }
}
