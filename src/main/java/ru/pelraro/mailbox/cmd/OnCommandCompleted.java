package ru.pelraro.mailbox.cmd;

/**
 * Called once a command has finished; its result is read from the command.
 */
public interface OnCommandCompleted {
    void onCommandCompleted(Command<?, ?> command);
}
