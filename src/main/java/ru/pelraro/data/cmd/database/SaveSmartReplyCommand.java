package ru.pelraro.data.cmd.database;

import android.content.Context;

import java.util.List;

import ru.pelraro.data.database.MailDatabase;
import ru.pelraro.data.entities.SmartReply;
import ru.pelraro.mailbox.cmd.Command;
import ru.pelraro.mailbox.cmd.ExecutorSelector;

/**
 * Stores smart replies, in place of those stored before for the same mails; the item is the
 * number stored.
 */
public class SaveSmartReplyCommand extends Command<List<SmartReply>, AsyncDbHandler.CommonResponse<Integer, Void>> {

    private final Context context;

    public SaveSmartReplyCommand(Context context, List<SmartReply> replies) {
        super(replies);
        this.context = context.getApplicationContext();
    }

    @Override
    protected AsyncDbHandler.CommonResponse<Integer, Void> onExecute(ExecutorSelector selector) {
        MailDatabase.getInstance(context).putSmartReplies(getParams());
        return new AsyncDbHandler.CommonResponse<>(getParams().size());
    }
}
