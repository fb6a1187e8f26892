/*
 * First stage of the interstitial load, posted by GoogleInterstitial.load(): when run, it starts
 * the prebid step, which passes the request on to the loader strategy.
 */
package ru.pelraro.ui.fragments.adapter.ad.google;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class InterstitialRequestRunnable implements Runnable {
    public final GoogleInterstitial interstitial;
    public final AdManagerAdRequest request;

    public InterstitialRequestRunnable(GoogleInterstitial googleInterstitial, AdManagerAdRequest adManagerAdRequest) {
        this.interstitial = googleInterstitial;
        this.request = adManagerAdRequest;
    }

    @Override
    public final void run() {
        GoogleInterstitial.startPrebidRequest(this.interstitial, this.request);
    }
}
