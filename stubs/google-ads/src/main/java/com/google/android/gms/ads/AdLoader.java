/*
 * A stand-in for the Google Mobile Ads SDK (not served by any registry), written from the app's
 * calls, reaching no network.
 */
package com.google.android.gms.ads;

/**
 * Loads native ads. The app only names its builder type.
 */
public final class AdLoader {

	/**
	 * Builder of an AdLoader, type only.
	 */
	public static final class Builder {
	}
}
