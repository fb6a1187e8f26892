/*
 * The request body carries the message id, the category and the correct flag from Params. Any
 * answer yields OK with an empty Result, and nothing is stored locally.
 */
package ru.pelraro.data.cmd.server;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.pelraro.auth.request.AccountInfo;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.network.NetworkCommand;

/**
 * Sends feedback on the category of a mail: whether the category the server gave it is right.
 */
public class MailCategoryFeedbackCommand extends NetworkCommand<MailCategoryFeedbackCommand.Params> {

    public MailCategoryFeedbackCommand(Context context, Params params) {
        super(context, params);
    }

    @Override
    protected AccountInfo getAccountInfo() {
        return getParams().getAccountInfo();
    }

    @Override
    protected String getPath() {
        return "api/v1/messages/category-feedback";
    }

    @Override
    protected JSONObject getBody() throws JSONException {
        // With id m1, category "news" and correct true, the body is
        // {"id":"m1","category":"news","correct":true}. A null id or category is left out, because
        // JSONObject.put with a null value removes the key.
        return new JSONObject()
                .put("id", getParams().getMessageId())
                .put("category", getParams().getCategory())
                .put("correct", getParams().isCorrect());
    }

    @Override
    protected CommandStatus<?> onResponse(JSONObject answer) {
        // The answer's content is not read.
        return new CommandStatus.OK<>(new Result());
    }

    /**
     * An immutable holder; getBody reads these values through its getters.
     */
    public static class Params {
        private final AccountInfo accountInfo;
        private final String messageId;
        private final String category;
        private final boolean correct;

        /**
         * A wrong category is sent with an empty category name and correct set to false.
         */
        public Params(AccountInfo accountInfo, String messageId, String category, boolean correct) {
            // Values are kept as given, without checks.
            this.accountInfo = accountInfo;
            this.messageId = messageId;
            this.category = category;
            this.correct = correct;
        }

        public AccountInfo getAccountInfo() {
            return accountInfo;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getCategory() {
            return category;
        }

        public boolean isCorrect() {
            return correct;
        }
    }

    /**
     * The server's acknowledgement; it carries nothing.
     */
    public static class Result {
    }
}
