package ru.pelraro.data.cmd.server;

import android.content.Context;

import org.json.JSONObject;

import ru.pelraro.auth.request.AccountInfo;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.network.NetworkCommand;

/**
 * Sends one saved pong URL (its path under the mail API's base URL) for an account; OK once the
 * server has taken it.
 */
public class PongCommand extends NetworkCommand<String> {

    private final AccountInfo mAccountInfo;

    public PongCommand(Context context, AccountInfo accountInfo, String pongUrl) {
        super(context, pongUrl);
        mAccountInfo = accountInfo;
    }

    @Override
    protected AccountInfo getAccountInfo() {
        return mAccountInfo;
    }

    @Override
    protected String getPath() {
        return getParams();
    }

    @Override
    protected CommandStatus<?> onResponse(JSONObject answer) {
        return new CommandStatus.OK<>();
    }
}
