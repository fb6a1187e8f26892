package ru.pelraro.error_resolver.interceptor;

import ru.pelraro.mailbox.cmd.ObservableFuture;

/**
 * Result of a command run by the DataManager.
 */
public interface CommandFutureResult<T> {

    /**
     * Completes with the command's result, or with an error when the command did not succeed.
     */
    ObservableFuture<T> getFuture();
}
