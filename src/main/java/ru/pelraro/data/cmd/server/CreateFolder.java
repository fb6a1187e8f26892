package ru.pelraro.data.cmd.server;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.pelraro.auth.request.AccountInfo;
import ru.pelraro.data.entities.MailBoxFolder;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.network.NetworkCommand;

/**
 * Creates a top-level folder on the server; OK carries the server's id of the new folder.
 */
public class CreateFolder extends NetworkCommand<CreateFolder.Params> {

    public CreateFolder(Context context, Params params) {
        super(context, params);
    }

    @Override
    protected AccountInfo getAccountInfo() {
        return getParams().accountInfo;
    }

    @Override
    protected String getPath() {
        return "api/v1/folders/create";
    }

    @Override
    protected JSONObject getBody() throws JSONException {
        return new JSONObject().put("name", getParams().name).put("parent", MailBoxFolder.NO_ID);
    }

    @Override
    protected CommandStatus<?> onResponse(JSONObject answer) throws JSONException {
        return new CommandStatus.OK<>(answer.getJSONObject("folder").getLong("id"));
    }

    public static class Params {
        private final String name;
        private final AccountInfo accountInfo;

        /**
         * The new folder goes at the top level: folderState is not sent.
         */
        public Params(String name, AccountInfo accountInfo, long folderState) {
            this.name = name;
            this.accountInfo = accountInfo;
        }
    }
}
