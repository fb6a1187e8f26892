/*
 * Keeps the one outcome of a piece of work for blocking waiters and for observers. onDone, onError
 * and onCancelled all go through complete, where only the first call counts. await sleeps on the
 * lock until then. observe queues a delivery or, if the future is already complete, runs it at
 * once, and each delivery hands the observer to its scheduler's execute.
 */
package ru.pelraro.mailbox.cmd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ObservableFuture completed by whoever runs the work: onDone, onError or onCancelled, once; later
 * calls are ignored.
 */
public class ObservableFutureImpl<T> implements ObservableFuture<T> {

    /**
     * Guards every field below; await waits on it and complete notifies it.
     */
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean completed;
    private T value;
    private Exception error;
    private boolean cancelled;

    public void onDone(T value) {
        complete(value, null, false);
    }

    public void onError(Exception e) {
        complete(null, e, false);
    }

    public void onCancelled() {
        complete(null, null, true);
    }

    private void complete(T value, Exception error, boolean cancelled) {
        List<Runnable> toRun;
        synchronized (lock) {
            // A later call, such as onCancelled after onDone, returns here and keeps the first
            // outcome.
            if (completed) {
                return;
            }
            this.completed = true;
            this.value = value;
            this.error = error;
            this.cancelled = cancelled;
            // Copies and clears the queue under the lock, then runs it outside the lock, so a slow
            // scheduler cannot hold up await.
            toRun = new ArrayList<>(pending);
            pending.clear();
            lock.notifyAll();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    @Override
    public AwaitResult<T> await() {
        synchronized (lock) {
            while (!completed) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and reports the InterruptedException as a
                    // failure; the future itself stays incomplete.
                    Thread.currentThread().interrupt();
                    return new AwaitResult<>(new Result.Failure<>(Unit.INSTANCE, e));
                }
            }
            if (cancelled) {
                return new AwaitResult<>(new Result.Failure<>(Unit.INSTANCE, new CancellationException()));
            }
            if (error != null) {
                return new AwaitResult<>(new Result.Failure<>(Unit.INSTANCE, error));
            }
            return new AwaitResult<>(new Result.Success<>(value));
        }
    }

    @Override
    public T getOrThrow() {
        Result<T, Unit> result = await().getResult();
        if (result instanceof Result.Success) {
            return ((Result.Success<T>) result).getValue();
        }
        // Errors, and the InterruptedException of an interrupted await, end up wrapped in
        // CompletionException below.
        Throwable throwable = ((Result.Failure<?>) result).getThrowable();
        if (throwable instanceof CancellationException) {
            throw (CancellationException) throwable;
        }
        throw new CompletionException(throwable);
    }

    @Override
    public void observe(Executor scheduler, Observer<? super T> observer) {
        Runnable delivery = () -> scheduler.execute(() -> {
            if (cancelled) {
                observer.onCancelled();
            } else if (error != null) {
                observer.onError(error);
            } else {
                observer.onDone(value);
            }
        });
        synchronized (lock) {
            // Checked under the lock, so a delivery is either queued before complete copies the
            // queue or run here.
            if (!completed) {
                pending.add(delivery);
                return;
            }
        }
        delivery.run();
    }

    @Override
    public void observeResult(Executor scheduler, Function1<? super Result<? extends T, Unit>, Unit> block) {
        observe(scheduler, new CompleteObserver<T>() {
            @Override
            public void onComplete() {
                // await returns at once because the future is already complete; for example,
                // onError(e) gives Failure(Unit, e).
                block.invoke(await().getResult());
            }
        });
    }
}
