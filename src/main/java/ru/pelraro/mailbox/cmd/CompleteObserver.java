package ru.pelraro.mailbox.cmd;

/**
 * Observer that only wants to know that a future has finished, however it finished.
 */
public abstract class CompleteObserver<T> implements ObservableFuture.Observer<T> {

    public abstract void onComplete();

    @Override
    public void onDone(T value) {
        onComplete();
    }

    @Override
    public void onError(Exception e) {
        onComplete();
    }

    @Override
    public void onCancelled() {
        onComplete();
    }
}
