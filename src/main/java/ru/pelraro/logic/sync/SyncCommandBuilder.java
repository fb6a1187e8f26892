/*
 * Builds one command group that runs LoadFolders and then LoadMails on the group executor, one
 * after the other. The status of the last command run becomes the group's result.
 */
package ru.pelraro.logic.sync;

import android.content.Context;

import ru.pelraro.data.cmd.server.LoadFolders;
import ru.pelraro.data.cmd.server.LoadMails;
import ru.pelraro.logic.cmd.LoadMailsParams;
import ru.pelraro.mailbox.cmd.Command;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.mailbox.cmd.ExecutorSelector;
import ru.pelraro.mailbox.cmd.TypedCommandGroup;

/**
 * Builds the commands that bring the server's state into the local store.
 */
public class SyncCommandBuilder {

    private final Context context;

    private SyncCommandBuilder(Context context) {
        // Keeps the application context, not the caller's, so the commands can outlive an activity
        // passed in here.
        this.context = context.getApplicationContext();
    }

    public static SyncCommandBuilder from(Context context) {
        return new SyncCommandBuilder(context);
    }

    /**
     * Loads the account's folders, then the page of mails; finishes with the mails' status.
     */
    public Command<?, CommandStatus<?>> createLoadMailsCommand(LoadMailsParams params) {
        TypedCommandGroup<CommandStatus<?>> group = new TypedCommandGroup<CommandStatus<?>>() {
            @Override
            protected <T> T onExecuteCommand(Command<?, T> command, ExecutorSelector selector) {
                T result = super.onExecuteCommand(command, selector);
                // Each finished command's status overwrites the group's result, so after both
                // commands have run the group returns the LoadMails status.
                setResult((CommandStatus<?>) result);
                return result;
            }
        };
        // Added first, so it runs first; if it throws, the group's loop stops and LoadMails is not
        // run.
        group.addCommand(new LoadFolders(context, params.getAccountInfo()));
        group.addCommand(new LoadMails(context, params));
        return group;
    }
}
