/*
 * The AccountInfo passed in is both the params and the account the request is made for. Its login
 * is copied into the UserMailCloudInfo along with the answer's used and total.
 */
package ru.pelraro.data.cmd.server;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.pelraro.auth.request.AccountInfo;
import ru.pelraro.logic.content.UserMailCloudInfo;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.network.NetworkCommand;

/**
 * Loads the account's cloud usage from the server; OK carries a UserMailCloudInfo.
 */
public class LoadCloudInfo extends NetworkCommand<AccountInfo> {

    public LoadCloudInfo(Context context, AccountInfo accountInfo) {
        super(context, accountInfo);
    }

    @Override
    protected AccountInfo getAccountInfo() {
        return getParams();
    }

    @Override
    protected String getPath() {
        return "api/v1/cloud";
    }

    @Override
    protected CommandStatus<?> onResponse(JSONObject answer) throws JSONException {
        // used and total must both be present as numbers, or getLong throws JSONException.
        return new CommandStatus.OK<>(new UserMailCloudInfo(getParams().getLogin(), answer.getLong("used"), answer.getLong("total")));
    }
}
