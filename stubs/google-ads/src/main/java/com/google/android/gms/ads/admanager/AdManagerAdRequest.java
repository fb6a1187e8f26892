/*
 * A stand-in for the Google Mobile Ads SDK (not served by any registry), written from the app's
 * calls, reaching no network.
 */
package com.google.android.gms.ads.admanager;

/**
 * One ad request. The placeholder service needs nothing from it.
 */
public final class AdManagerAdRequest {

	private AdManagerAdRequest() {
	}

	/**
	 * Builds an AdManagerAdRequest.
	 */
	public static final class Builder {

		public Builder addCustomTargeting(String key, String value) {
			return this;
		}

		public AdManagerAdRequest build() {
			return new AdManagerAdRequest();
		}
	}
}
