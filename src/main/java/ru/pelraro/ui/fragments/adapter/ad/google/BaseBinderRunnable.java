/*
 * Wraps a call to BaseReadEmailBannerBinder.runScheduled for one binder as a Runnable, so that
 * step can be posted and run later.
 */
package ru.pelraro.ui.fragments.adapter.ad.google;

public final class BaseBinderRunnable implements Runnable {
    public final BaseReadEmailBannerBinder binder;

    public BaseBinderRunnable(BaseReadEmailBannerBinder baseReadEmailBannerBinder) {
        this.binder = baseReadEmailBannerBinder;
    }

    @Override
    public final void run() {
        BaseReadEmailBannerBinder.runScheduled(this.binder);
    }
}
