/*
 * A stand-in for the Google Mobile Ads SDK (not served by any registry), written from the app's
 * calls, reaching no network.
 */
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

/**
 * Told how an interstitial load ended. Both callbacks do nothing by default.
 */
public abstract class AdManagerInterstitialAdLoadCallback {

	public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
	}

	public void onAdFailedToLoad(LoadAdError adError) {
	}
}
