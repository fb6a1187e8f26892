/*
 * Loads and shows a Google Ad Manager interstitial in two posted stages. load() builds a request
 * and posts the first stage on the main thread. That stage looks up the current provider's prebid
 * id and hands the request to the resolved loader strategy, together with an
 * InterstitialLoadRunnable whose run performs the Google load. A successful load stores the ad for
 * show(), attaches full-screen callbacks and notifies the load listener unless the load was
 * cancelled.
 */
package ru.pelraro.ui.fragments.adapter.ad.google;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import ru.pelraro.analytics.MailAppDependencies;
import ru.pelraro.data.entities.ad.AdsProvider;
import ru.pelraro.data.entities.ad.Interstitial;
import ru.pelraro.logic.content.ad.AdParamsKeysResolver;
import ru.pelraro.ui.fragments.adapter.AdsLoaderStrategyResolver;
import ru.pelraro.ui.fragments.adapter.ad.AdRequestFactory;
import ru.pelraro.ui.fragments.adapter.ad.ExternalInterstitial;
import ru.pelraro.ui.fragments.adapter.ad.OnAdLoadCompleteListener;
import ru.pelraro.ui.fragments.mailbox.OnInterstitialLoadListener;
import ru.pelraro.util.log.Level;
import ru.pelraro.util.log.Log;
import ru.pelraro.util.log.LogConfig;

@LogConfig(logLevel = Level.D, logTag = "GoogleInterstitial")
public class GoogleInterstitial extends ExternalInterstitial {

	/**
	 * Ad unit id taken once from the current provider at construction.
	 */
	private final String placementId;
	/**
	 * Null until a load succeeds, and null again after the ad has been shown.
	 */
	private AdManagerInterstitialAd interstitialAd;
	private Activity activity;
	/**
	 * Main-looper handler, so the prebid stage started by load() runs on the main thread whichever
	 * thread calls load().
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	private class GoogleAdListener extends FullScreenContentCallback {

		@Override
		public void onAdDismissedFullScreenContent() {
			super.onAdDismissedFullScreenContent();
			LOG.d("onAdClosed");
			notifyClosed();
		}

		@Override
		public void onAdShowedFullScreenContent() {
			super.onAdShowedFullScreenContent();

			// Dropping the shown ad makes later show() calls do nothing until another load
			// succeeds.
			interstitialAd = null;
			MailAppDependencies.analytics(getContext()).adInterstitialViewGoogle(new AdLocationEvaluator().evaluate(getInterstitial()));
		}
	}

	public GoogleInterstitial(Activity activity, Interstitial interstitial, OnInterstitialLoadListener listener) {
		super(activity, interstitial, listener);
		this.activity = activity;
		placementId = GoogleBannerBinder.getPlacementId(interstitial.getCurrent());
	}

	/**
	 * These static hooks let the two runnables reach the private load steps.
	 */
	public static void startPrebidRequest(GoogleInterstitial googleInterstitial, AdManagerAdRequest request) {
		googleInterstitial.requestWithPrebid(request);
	}

	public static void startLoad(GoogleInterstitial googleInterstitial, AdManagerAdRequest request) {
		googleInterstitial.loadInterstitial(request);
	}

	private void loadInterstitial(AdManagerAdRequest adRequest) {
		loadAdFromGoogle(adRequest);
	}

	private void requestWithPrebid(AdManagerAdRequest request) {
		AdsProvider adsProvider = getInterstitial().getCurrent();
		// A null provider gives a null prebid id, which is passed on unchanged.
		String prebidId = adsProvider != null ? adsProvider.getPrebidId() : null;
		AdsLoaderStrategyResolver.resolve(getContext()).load(prebidId, request, new InterstitialLoadRunnable(this, request));
	}

	private static final Log LOG = Log.getLog(GoogleInterstitial.class);

	private void loadAdFromGoogle(AdManagerAdRequest adRequest) {
		AdManagerInterstitialAd.load(activity, placementId, adRequest, new AdManagerInterstitialAdLoadCallback() {

			@Override
			public void onAdLoaded(@NonNull AdManagerInterstitialAd loadedInterstitialAd) {
				super.onAdLoaded(loadedInterstitialAd);
				GoogleInterstitial.this.interstitialAd = loadedInterstitialAd;
				GoogleInterstitial.this.interstitialAd.setFullScreenContentCallback(new GoogleAdListener());
				LOG.d("onAdLoaded");

				OnAdLoadCompleteListener listener = getLoadListener();
				// The ad is stored even when the load was cancelled; only the notification is
				// skipped.
				if (listener != null && !isCancelled()) {
					listener.onLoadCompleted();
				}
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError adError) {
				super.onAdFailedToLoad(adError);
				LOG.d("onAdFailedToLoad " + adError.toString());
				OnAdLoadCompleteListener listener = getLoadListener();
				if (listener != null && !isCancelled()) {
					listener.onLoadFailed();
				}
				// Failures reach analytics even when the load was cancelled or there is no
				// listener.
				MailAppDependencies.analytics(getContext()).adInterstitialErrorGoogle(adError.toString(), new AdLocationEvaluator()
						.evaluate(getInterstitial()));
			}
		});
	}

	@Override
	public void load() {
		// A new request with freshly resolved targeting params is built on every call.
		AdManagerAdRequest adRequest = AdRequestFactory.Builder.Companion.newBuilder()
				.setParams(new AdParamsKeysResolver(activity).resolve())
				.build()
				.createRequest();
		handler.post(new InterstitialRequestRunnable(this, adRequest));
	}

	@Override
	public void show() {
		if (interstitialAd != null) {
			interstitialAd.show(activity);
		}
	}
}
