/*
 * Wraps BaseImpressionHandler.dispatchImpression for one handler as a Runnable, so an impression
 * can be dispatched later from a posted or scheduled task.
 */
package ru.pelraro.ui.fragments.adapter.ad.google;

public final class ImpressionHandlerRunnable implements Runnable {
    public final BaseReadEmailBannerBinder.BaseImpressionHandler impressionHandler;

    public ImpressionHandlerRunnable(BaseReadEmailBannerBinder.BaseImpressionHandler baseImpressionHandler) {
        this.impressionHandler = baseImpressionHandler;
    }

    @Override
    public final void run() {
        BaseReadEmailBannerBinder.BaseImpressionHandler.dispatchImpression(this.impressionHandler);
    }
}
