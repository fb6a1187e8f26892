/*
 * Wraps a banner ad load as a Runnable: it keeps an AdLoader builder and an ad request and, when
 * run, passes both to GoogleBannerBinder.loadAd.
 */
package ru.pelraro.ui.fragments.adapter.ad.google;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class BannerLoadRunnable implements Runnable {
    public final AdLoader.Builder builder;
    public final AdManagerAdRequest request;

    public BannerLoadRunnable(AdLoader.Builder builder, AdManagerAdRequest adManagerAdRequest) {
        this.builder = builder;
        this.request = adManagerAdRequest;
    }

    @Override
    public final void run() {
        GoogleBannerBinder.loadAd(this.builder, this.request);
    }
}
