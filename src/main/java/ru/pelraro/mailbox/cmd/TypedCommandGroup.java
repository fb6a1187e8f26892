package ru.pelraro.mailbox.cmd;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its commands one after another on the command-group executor, each on the group's own
 * thread. Commands added while the group runs are run after the current ones. The group's result
 * is whatever setResult was last given.
 */
public abstract class TypedCommandGroup<R> extends Command<Void, R> {

    private final List<Command<?, ?>> commands = new ArrayList<>();

    public TypedCommandGroup() {
        super(null);
    }

    public void addCommand(Command<?, ?> command) {
        synchronized (commands) {
            commands.add(command);
        }
    }

    /**
     * Runs one command of the group and returns its result. Subclasses override it to look at
     * each result.
     */
    protected <T> T onExecuteCommand(Command<?, T> command, ExecutorSelector selector) {
        return command.run(selector);
    }

    @Override
    protected R onExecute(ExecutorSelector selector) {
        for (int i = 0; ; i++) {
            Command<?, ?> command;
            synchronized (commands) {
                if (i >= commands.size()) {
                    break;
                }
                command = commands.get(i);
            }
            onExecuteCommand(command, selector);
        }
        return getResult();
    }

    @Override
    public CommandExecutor selectCodeExecutor(ExecutorSelector selector) {
        return selector.getCommandGroupExecutor();
    }
}
