/*
 * A stand-in for the Google Mobile Ads SDK (not served by any registry), written from the app's
 * calls, reaching no network.
 */
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * A placeholder full-screen ad. A load succeeds for any unit id but an empty one; a shown ad is
 * closed at once.
 */
public final class AdManagerInterstitialAd {
	private FullScreenContentCallback callback;

	private AdManagerInterstitialAd() {
	}

	/**
	 * Posts onAdLoaded with a placeholder ad to the main looper, or onAdFailedToLoad for an empty
	 * unit id. The request is not needed by the placeholder.
	 */
	public static void load(Context context, String adUnitId, AdManagerAdRequest request,
			AdManagerInterstitialAdLoadCallback loadCallback) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adUnitId.isEmpty()) {
				loadCallback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
			} else {
				loadCallback.onAdLoaded(new AdManagerInterstitialAd());
			}
		});
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	/**
	 * Posts "showed" and then "dismissed" to the callback set at this point, in that order, on
	 * the main looper. Without a callback nothing is reported.
	 */
	public void show(Activity activity) {
		FullScreenContentCallback shownCallback = callback;
		if (shownCallback != null) {
			Handler main = new Handler(Looper.getMainLooper());
			main.post(shownCallback::onAdShowedFullScreenContent);
			main.post(shownCallback::onAdDismissedFullScreenContent);
		}
	}
}
