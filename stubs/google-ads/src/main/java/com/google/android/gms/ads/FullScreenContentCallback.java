/*
 * A stand-in for the Google Mobile Ads SDK (not served by any registry), written from the app's
 * calls, reaching no network.
 */
package com.google.android.gms.ads;

/**
 * Told when a full-screen ad is shown and dismissed. Both callbacks do nothing by default.
 */
public abstract class FullScreenContentCallback {

	public void onAdShowedFullScreenContent() {
	}

	public void onAdDismissedFullScreenContent() {
	}
}
