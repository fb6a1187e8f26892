/*
 * Paid-event callback for a banner's native ad: it keeps the ad and its GoogleBannerBinder and
 * forwards each AdValue, with both, to OnCommandCompleteListener.handlePaidEvent.
 */
package ru.pelraro.ui.fragments.adapter.ad.google;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdPaidEventListener implements OnPaidEventListener {
    public final GoogleBannerBinder binder;
    public final NativeAd nativeAd;

    public NativeAdPaidEventListener(NativeAd nativeAd, GoogleBannerBinder googleBannerBinder) {
        this.nativeAd = nativeAd;
        this.binder = googleBannerBinder;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        GoogleBannerBinder.OnCommandCompleteListener.handlePaidEvent(this.nativeAd, this.binder, adValue);
    }
}
