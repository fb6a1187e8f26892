/*
 * The message id goes URL-encoded into the path, and the answer's status and type names are mapped
 * onto the MailPaymentsMeta enums. This command does not write the result to MailDatabase.
 */
package ru.pelraro.data.cmd.server;

import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import ru.pelraro.auth.request.AccountInfo;
import ru.pelraro.logic.content.MailPaymentsMeta;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.network.NetworkCommand;

/**
 * Asks the server for the payment meta of a mail; OK carries it as a MailPaymentsMeta. A mail
 * without a payment gets an error answer.
 */
public class LoadPaymentMeta extends NetworkCommand<LoadPaymentMeta.Params> {

    public LoadPaymentMeta(Context context, Params params) {
        super(context, params);
    }

    @Override
    protected AccountInfo getAccountInfo() {
        return getParams().accountInfo;
    }

    @Override
    protected String getPath() {
        return "api/v1/messages/payment?id=" + Uri.encode(getParams().messageId);
    }

    @Override
    protected CommandStatus<?> onResponse(JSONObject answer) throws JSONException {
        // A name matching no enum constant throws IllegalArgumentException from valueOf rather
        // than JSONException; a missing field throws JSONException.
        return new CommandStatus.OK<>(new MailPaymentsMeta(
                MailPaymentsMeta.Status.valueOf(answer.getString("status")),
                MailPaymentsMeta.Type.valueOf(answer.getString("type"))));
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
