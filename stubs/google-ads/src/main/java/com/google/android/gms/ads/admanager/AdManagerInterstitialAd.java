/*
 * A stand-in for the Google Mobile Ads SDK (not served by any registry), written from the app's
 * calls, reaching no network.
 */
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * A placeholder full-screen ad. A load succeeds for any unit id but an empty one; a shown ad
 * covers the activity's content until it is tapped.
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
	 * Puts a placeholder over the activity's content and posts "showed" to the callback set at this
	 * point; a tap removes it and reports "dismissed". Without a callback nothing is reported.
	 */
	public void show(Activity activity) {
		FullScreenContentCallback shownCallback = callback;
		ViewGroup content = activity.findViewById(android.R.id.content);
		TextView ad = new TextView(activity);
		ad.setText("Placeholder interstitial ad");
		ad.setBackgroundColor(Color.WHITE);
		ad.setOnClickListener(v -> {
			content.removeView(ad);
			if (shownCallback != null) {
				shownCallback.onAdDismissedFullScreenContent();
			}
		});
		content.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		if (shownCallback != null) {
			new Handler(Looper.getMainLooper()).post(shownCallback::onAdShowedFullScreenContent);
		}
	}
}
