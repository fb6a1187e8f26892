package ru.pelraro.ui.fragments.adapter.ad.google;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import ru.pelraro.data.entities.ad.AdvertisingBanner;
import ru.pelraro.util.log.Level;
import ru.pelraro.util.log.Log;
import ru.pelraro.util.log.LogConfig;

/**
 * The Google multiformat banner's steps that the deferred runnables and listeners call: the load,
 * the loaded native ad and the paid event (analytics log lines).
 */
@LogConfig(logLevel = Level.D, logTag = "GoogleMultiformatBannerBinder")
public class GoogleMultiformatBannerBinder {

	private static final Log LOG = Log.getLog(GoogleMultiformatBannerBinder.class);

	static void loadAd(AdLoader.Builder builder, AdManagerAdRequest request) {
		builder.build().loadAd(request);
	}

	static void handleNativeAdLoaded(GoogleMultiformatBannerBinder binder, AdvertisingBanner banner, NativeAd ad) {
		LOG.i("ad loaded google multiformat: banner " + banner.getId());
	}

	static void handlePaidEvent(NativeAd ad, AdvertisingBanner banner, AdValue value) {
		LOG.i("ad paid google multiformat: banner " + banner.getId());
	}
}
