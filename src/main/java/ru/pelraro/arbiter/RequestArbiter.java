package ru.pelraro.arbiter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import ru.pelraro.mailbox.cmd.CommandExecutor;
import ru.pelraro.mailbox.cmd.ExecutorSelector;

/**
 * The app's ExecutorSelector: single commands run on a small pool, command groups on threads of
 * their own, so a group waiting for a command it started never starves it.
 */
public class RequestArbiter implements ExecutorSelector {

    private static final int SINGLE_COMMAND_THREADS = 4;

    private final CommandExecutor singleCommandExecutor;
    private final CommandExecutor commandGroupExecutor;

    public RequestArbiter() {
        ExecutorService single = Executors.newFixedThreadPool(SINGLE_COMMAND_THREADS, threads("RequestArbiter-command-"));
        ExecutorService groups = Executors.newCachedThreadPool(threads("RequestArbiter-group-"));
        singleCommandExecutor = single::execute;
        commandGroupExecutor = groups::execute;
    }

    @Override
    public CommandExecutor getSingleCommandExecutor() {
        return singleCommandExecutor;
    }

    @Override
    public CommandExecutor getCommandGroupExecutor() {
        return commandGroupExecutor;
    }

    private static ThreadFactory threads(String prefix) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, prefix + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
