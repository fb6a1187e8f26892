/*
 * Second stage of the interstitial load: when run, it calls GoogleInterstitial.startLoad with the
 * kept request, which issues the Google Ad Manager load.
 */
package ru.pelraro.ui.fragments.adapter.ad.google;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class InterstitialLoadRunnable implements Runnable {
    public final GoogleInterstitial interstitial;
    public final AdManagerAdRequest request;

    public InterstitialLoadRunnable(GoogleInterstitial googleInterstitial, AdManagerAdRequest adManagerAdRequest) {
        this.interstitial = googleInterstitial;
        this.request = adManagerAdRequest;
    }

    @Override
    public final void run() {
        GoogleInterstitial.startLoad(this.interstitial, this.request);
    }
}
