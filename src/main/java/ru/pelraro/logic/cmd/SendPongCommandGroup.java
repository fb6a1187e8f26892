package ru.pelraro.logic.cmd;

import android.content.Context;

import ru.pelraro.auth.request.AccountInfo;
import ru.pelraro.data.cmd.server.PongCommand;
import ru.pelraro.data.database.MailDatabase;
import ru.pelraro.logic.content.impl.CommonDataManager;
import ru.pelraro.mailbox.cmd.Command;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.mailbox.cmd.ExecutorSelector;
import ru.pelraro.mailbox.cmd.TypedCommandGroup;
import ru.pelraro.network.NetworkCommand;

/**
 * Sends every saved pong URL to the mail server for the current account, one PongCommand each,
 * and removes each one the server took. Finishes OK when all were sent, else ERROR; the unsent
 * URLs stay saved for the next run.
 */
public class SendPongCommandGroup extends TypedCommandGroup<CommandStatus<?>> {

    private final MailDatabase mDatabase;

    public SendPongCommandGroup(Context context) {
        mDatabase = MailDatabase.getInstance(context);
        CommonDataManager manager = CommonDataManager.from(context);
        AccountInfo accountInfo = new AccountInfo(manager.getCurrentLogin(), manager);
        for (String url : mDatabase.getPongUrls()) {
            addCommand(new PongCommand(context, accountInfo, url));
        }
        setResult(new CommandStatus.OK<>());
    }

    @Override
    protected <T> T onExecuteCommand(Command<?, T> command, ExecutorSelector selector) {
        T result = super.onExecuteCommand(command, selector);
        if (NetworkCommand.statusOK(result)) {
            mDatabase.removePongUrl(((PongCommand) command).getParams());
        } else {
            setResult(new CommandStatus.ERROR());
        }
        return result;
    }
}
