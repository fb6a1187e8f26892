/*
 * The message id is sent URL-encoded. The answer's body is rewritten once per attachment and
 * returned; this command does not store it.
 */
package ru.pelraro.data.cmd.server;

import android.content.Context;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.pelraro.auth.request.AccountInfo;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.network.NetworkCommand;

/**
 * Loads the HTML body of a mail from the server; OK carries it with each cid:NAME reference to an
 * attachment turned into that attachment's URL (DownloadFileInMemoryCmd.PATH).
 */
public class LoadMailBody extends NetworkCommand<LoadMailBody.Params> {

    public LoadMailBody(Context context, Params params) {
        super(context, params);
    }

    @Override
    protected AccountInfo getAccountInfo() {
        return getParams().accountInfo;
    }

    @Override
    protected String getPath() {
        // Uri.encode keeps characters such as & or = inside the id value.
        return "api/v1/messages/get?id=" + Uri.encode(getParams().messageId);
    }

    @Override
    protected CommandStatus<?> onResponse(JSONObject answer) throws JSONException {
        JSONObject message = answer.getJSONObject("message");
        String body = message.getString("body");
        JSONArray attachments = message.getJSONArray("attachments");
        for (int i = 0; i < attachments.length(); i++) {
            JSONObject attachment = attachments.getJSONObject(i);
            // String.replace swaps every literal occurrence. With an attachment named logo.png and
            // id 7, each cid:logo.png becomes the base URL followed by api/v1/attachments?id=7.
            // Both name and id are required, and a name absent from the body changes nothing.
            body = body.replace("cid:" + attachment.getString("name"),
                    getBaseUrl(getContext()) + DownloadFileInMemoryCmd.PATH + Uri.encode(attachment.getString("id")));
        }
        return new CommandStatus.OK<>(body);
    }

    /**
     * Holds the account and the message id; only this command reads them.
     */
    public static class Params {
        private final AccountInfo accountInfo;
        private final String messageId;

        public Params(AccountInfo accountInfo, String messageId) {
            this.accountInfo = accountInfo;
            this.messageId = messageId;
        }
    }
}
