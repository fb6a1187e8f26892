/*
 * A stand-in for the Google Mobile Ads SDK (not served by any registry), written from the app's
 * calls, reaching no network.
 */
package com.google.android.gms.ads;

/**
 * Told when an ad view's ad has loaded and when it is clicked.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClicked() {
	}
}
