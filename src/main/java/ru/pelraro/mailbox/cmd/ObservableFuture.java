package ru.pelraro.mailbox.cmd;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of a command that completes later, with a value, an error or a cancellation.
 * Completion never waits for the observers' scheduler, so await() may be called on any thread
 * other than the one running the command.
 */
public interface ObservableFuture<T> {

    /**
     * Blocks until the future completes.
     */
    AwaitResult<T> await();

    /**
     * Blocks until the future completes and returns its value; throws CompletionException on an
     * error and CancellationException on a cancellation.
     */
    T getOrThrow();

    /**
     * The observer is called once, on the scheduler, when the future completes (at once if it has).
     */
    void observe(Executor scheduler, Observer<? super T> observer);

    /**
     * Like observe, with the outcome given as a Result.
     */
    void observeResult(Executor scheduler, Function1<? super Result<? extends T, Unit>, Unit> block);

    interface Observer<T> {
        void onDone(T value);

        void onError(Exception e);

        void onCancelled();
    }
}
