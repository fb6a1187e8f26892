package ru.pelraro.serverapi;

import android.content.Context;

import ru.pelraro.mailbox.cmd.Command;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.mailbox.cmd.ExecutorSelector;
import ru.pelraro.mailbox.cmd.TypedCommandGroup;
import ru.pelraro.network.NetworkCommand;

/**
 * Runs server commands that depend on each other: once one does not finish OK, the rest are
 * skipped. The group's status is the status of the command of the given class.
 */
public class DependentStatusCmd extends TypedCommandGroup<CommandStatus<?>> {

    private final Class<?> statusSource;
    private boolean failed;

    /**
     * The status is the one of the statusSource command, run for the login's account in the given
     * folder.
     */
    public DependentStatusCmd(Context context, Class<?> statusSource, String login, long folderState) {
        this.statusSource = statusSource;
    }

    @Override
    protected <T> T onExecuteCommand(Command<?, T> command, ExecutorSelector selector) {
        if (failed) {
            return null;
        }
        T result = super.onExecuteCommand(command, selector);
        if (statusSource.isInstance(command)) {
            setResult((CommandStatus<?>) result);
        }
        failed = !NetworkCommand.statusOK(result);
        return result;
    }
}
