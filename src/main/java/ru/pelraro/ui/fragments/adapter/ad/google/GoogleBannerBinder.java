package ru.pelraro.ui.fragments.adapter.ad.google;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import ru.pelraro.data.entities.ad.AdsProvider;
import ru.pelraro.util.log.Level;
import ru.pelraro.util.log.Log;
import ru.pelraro.util.log.LogConfig;

/**
 * The Google native banner's steps that the deferred runnables and listeners call: the placement,
 * the load and the paid event (an analytics log line).
 */
@LogConfig(logLevel = Level.D, logTag = "GoogleBannerBinder")
public class GoogleBannerBinder {

	private static final Log LOG = Log.getLog(GoogleBannerBinder.class);

	static String getPlacementId(AdsProvider provider) {
		return provider.getPlacementId();
	}

	static void loadAd(AdLoader.Builder builder, AdManagerAdRequest request) {
		builder.build().loadAd(request);
	}

	static class OnCommandCompleteListener {

		static void handlePaidEvent(NativeAd ad, GoogleBannerBinder binder, AdValue value) {
			LOG.i("ad paid google: " + ad.getHeadline());
		}
	}
}
