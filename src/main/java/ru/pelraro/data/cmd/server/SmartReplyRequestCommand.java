/*
 * The account is built from the mailbox context's profile login and the CommonDataManager in
 * Params, and the message id goes into the path. The answer's replies array is copied in order
 * into a SmartResponse; this command does not write to MailDatabase.
 */
package ru.pelraro.data.cmd.server;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ru.pelraro.auth.request.AccountInfo;
import ru.pelraro.logic.content.MailboxContext;
import ru.pelraro.logic.content.impl.CommonDataManager;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.network.NetworkCommand;

/**
 * Asks the server for the replies it suggests to a mail; OK carries them as a SmartResponse.
 */
public class SmartReplyRequestCommand extends NetworkCommand<SmartReplyRequestCommand.Params> {

    public SmartReplyRequestCommand(Context context, Params params) {
        super(context, params);
    }

    @Override
    protected AccountInfo getAccountInfo() {
        // A new AccountInfo is built on each call rather than kept.
        return new AccountInfo(getParams().mailboxContext.getProfile().getLogin(), getParams().manager);
    }

    @Override
    protected String getPath() {
        return "api/v1/messages/smart-replies?id=" + getParams().msgId;
    }

    @Override
    protected CommandStatus<?> onResponse(JSONObject answer) throws JSONException {
        JSONArray array = answer.getJSONArray("replies");
        List<String> replies = new ArrayList<>();
        // replies is required and kept in server order; an empty array gives an empty list.
        for (int i = 0; i < array.length(); i++) {
            replies.add(array.getString(i));
        }
        return new CommandStatus.OK<>(new SmartResponse(replies, answer.optBoolean("flag")));
    }

    /**
     * Holds the mailbox context and the manager that getAccountInfo combines, plus the id of the
     * mail.
     */
    public static class Params {
        private final MailboxContext mailboxContext;
        private final CommonDataManager manager;
        private final String msgId;

        public Params(MailboxContext mailboxContext, CommonDataManager manager, String msgId) {
            this.mailboxContext = mailboxContext;
            this.manager = manager;
            this.msgId = msgId;
        }
    }

    /**
     * The suggested replies and the flag the server sent with them (false when it sent none).
     */
    public static class SmartResponse {
        /**
         * The list is kept as passed, in the order the server sent.
         */
        private final List<String> replies;
        private final boolean flag;

        public SmartResponse(List<String> replies, boolean flag) {
            this.replies = replies;
            this.flag = flag;
        }

        public List<String> getReplies() {
            return replies;
        }

        public boolean getFlag() {
            return flag;
        }
    }
}
