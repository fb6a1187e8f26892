/*
 * A command that, when executed, reads the smart-reply flag for the params' account and id from
 * MailDatabase and wraps it, null included, in a CommonResponse.
 */
package ru.pelraro.data.cmd.database;

import android.content.Context;

import ru.pelraro.data.database.MailDatabase;
import ru.pelraro.mailbox.cmd.Command;
import ru.pelraro.mailbox.cmd.ExecutorSelector;
import ru.pelraro.network.AccountAndIDParams;

/**
 * Loads the flag stored with a mail's smart replies; the item is null when none are stored.
 */
public class LoadStageFlagCommand extends Command<AccountAndIDParams, AsyncDbHandler.CommonResponse<Boolean, Void>> {

    private final Context context;

    public LoadStageFlagCommand(Context context, AccountAndIDParams params) {
        super(params);
        // Keeps the application context, so a command waiting to run does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    protected AsyncDbHandler.CommonResponse<Boolean, Void> onExecute(ExecutorSelector selector) {
        return new AsyncDbHandler.CommonResponse<>(
                MailDatabase.getInstance(context).getSmartReplyFlag(getParams().getAccount(), getParams().getId()));
    }
}
