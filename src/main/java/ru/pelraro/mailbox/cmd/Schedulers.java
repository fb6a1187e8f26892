package ru.pelraro.mailbox.cmd;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors that futures deliver their observers on.
 */
public final class Schedulers {

    private static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    };

    private Schedulers() {
    }

    /**
     * Posts to the main looper.
     */
    public static Executor mainThread() {
        return MAIN_THREAD;
    }
}
