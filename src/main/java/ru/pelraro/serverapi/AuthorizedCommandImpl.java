package ru.pelraro.serverapi;

import android.content.Context;

import ru.pelraro.logic.content.AccessCallBackHolder;
import ru.pelraro.mailbox.cmd.Command;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.mailbox.cmd.ExecutorSelector;
import ru.pelraro.mailbox.cmd.TypedCommandGroup;
import ru.pelraro.network.NetworkCommand;

/**
 * Runs a server command for a signed-in account. Its status is the command's, NO_AUTH included:
 * the caller decides what a refused account means.
 */
public class AuthorizedCommandImpl extends TypedCommandGroup<CommandStatus<?>> {

    private AuthorizedCommandImpl(NetworkCommand<?> command) {
        addCommand(command);
    }

    /**
     * The command, wrapped, for the login's account; the holder may be null.
     */
    public static AuthorizedCommandImpl createAuthorizedCommand(Context context, String login, AccessCallBackHolder holder,
                                                                NetworkCommand<?> command) {
        return new AuthorizedCommandImpl(command);
    }

    @Override
    protected <T> T onExecuteCommand(Command<?, T> command, ExecutorSelector selector) {
        T result = super.onExecuteCommand(command, selector);
        setResult((CommandStatus<?>) result);
        return result;
    }
}
