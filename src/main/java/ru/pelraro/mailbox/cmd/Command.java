package ru.pelraro.mailbox.cmd;

/**
 * A unit of work with parameters P and result R. execute() runs onExecute on the executor
 * selectCodeExecutor picks and completes the returned future with its result; an exception thrown
 * by onExecute completes it with an error.
 */
public abstract class Command<P, R> {

    private final P params;
    private volatile R result;

    public Command(P params) {
        this.params = params;
    }

    public P getParams() {
        return params;
    }

    /**
     * The result of the last run, null until one has finished.
     */
    public R getResult() {
        return result;
    }

    protected void setResult(R result) {
        this.result = result;
    }

    protected abstract R onExecute(ExecutorSelector selector);

    public CommandExecutor selectCodeExecutor(ExecutorSelector selector) {
        return selector.getSingleCommandExecutor();
    }

    public ObservableFuture<R> execute(ExecutorSelector selector) {
        ObservableFutureImpl<R> future = new ObservableFutureImpl<>();
        selectCodeExecutor(selector).execute(() -> {
            R r;
            try {
                r = run(selector);
            } catch (Exception e) {
                future.onError(e);
                return;
            }
            future.onDone(r);
        });
        return future;
    }

    /**
     * Runs onExecute on the calling thread and keeps its result.
     */
    R run(ExecutorSelector selector) {
        R r = onExecute(selector);
        setResult(r);
        return r;
    }
}
