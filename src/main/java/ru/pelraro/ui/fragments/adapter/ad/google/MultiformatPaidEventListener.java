/*
 * Paid-event callback for a multiformat native ad: it keeps the ad and its banner and forwards
 * each reported AdValue, with both, to GoogleMultiformatBannerBinder.handlePaidEvent, so the
 * revenue is matched to the banner that showed the ad.
 */
package ru.pelraro.ui.fragments.adapter.ad.google;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import ru.pelraro.data.entities.ad.AdvertisingBanner;

public final class MultiformatPaidEventListener implements OnPaidEventListener {
    public final AdvertisingBanner banner;
    public final NativeAd nativeAd;

    public MultiformatPaidEventListener(NativeAd nativeAd, AdvertisingBanner advertisingBanner) {
        this.nativeAd = nativeAd;
        this.banner = advertisingBanner;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        GoogleMultiformatBannerBinder.handlePaidEvent(this.nativeAd, this.banner, adValue);
    }
}
