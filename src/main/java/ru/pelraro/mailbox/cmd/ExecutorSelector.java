package ru.pelraro.mailbox.cmd;

/**
 * Gives each command the executor its code runs on.
 */
public interface ExecutorSelector {

    /**
     * Runs single commands.
     */
    CommandExecutor getSingleCommandExecutor();

    /**
     * Runs command groups, which run their commands one after another on the same thread.
     */
    CommandExecutor getCommandGroupExecutor();
}
