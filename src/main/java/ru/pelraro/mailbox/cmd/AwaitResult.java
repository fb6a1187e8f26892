package ru.pelraro.mailbox.cmd;

import kotlin.Unit;

/**
 * What ObservableFuture.await() returns: the outcome of the completed future. A failure keeps the
 * exception as its throwable; a cancellation is a failure with a CancellationException.
 */
public final class AwaitResult<T> {
    private final Result<T, Unit> result;

    AwaitResult(Result<T, Unit> result) {
        this.result = result;
    }

    public Result<T, Unit> getResult() {
        return result;
    }

    public Result<T, Unit> toResult() {
        return result;
    }
}
