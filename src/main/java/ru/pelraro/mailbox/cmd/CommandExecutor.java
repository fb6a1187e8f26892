package ru.pelraro.mailbox.cmd;

import java.util.concurrent.Executor;

/**
 * Runs the code of commands.
 */
public interface CommandExecutor extends Executor {
}
