/*
 * Native-ad load callback for the multiformat banner binder: it keeps the binder and the banner
 * being filled and, when a NativeAd arrives, forwards all three to
 * GoogleMultiformatBannerBinder.handleNativeAdLoaded, so the result stays tied to the banner that
 * requested it.
 */
package ru.pelraro.ui.fragments.adapter.ad.google;

import com.google.android.gms.ads.nativead.NativeAd;

import ru.pelraro.data.entities.ad.AdvertisingBanner;

public final class MultiformatNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdvertisingBanner banner;
    public final GoogleMultiformatBannerBinder binder;

    public MultiformatNativeAdLoadedListener(GoogleMultiformatBannerBinder googleMultiformatBannerBinder, AdvertisingBanner advertisingBanner) {
        this.binder = googleMultiformatBannerBinder;
        this.banner = advertisingBanner;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        GoogleMultiformatBannerBinder.handleNativeAdLoaded(this.binder, this.banner, nativeAd);
    }
}
