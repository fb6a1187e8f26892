/*
 * A stand-in for the Google Mobile Ads SDK (not served by any registry), written from the app's
 * calls, reaching no network.
 */
package com.google.android.gms.ads.nativead;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.MediaContent;

import java.util.List;

/**
 * A loaded native ad, read field by field.
 */
public abstract class NativeAd {

	public abstract MediaContent getMediaContent();

	public abstract List<Image> getImages();

	public abstract Image getIcon();

	public abstract Bundle getExtras();

	public abstract String getCallToAction();

	public abstract String getStore();

	public abstract String getHeadline();

	public abstract String getBody();

	public abstract String getPrice();

	public abstract String getAdvertiser();

	public abstract Double getStarRating();

	/**
	 * One image of a native ad.
	 */
	public abstract static class Image {

		public abstract Uri getUri();
	}

	/**
	 * Told when a native ad has loaded.
	 */
	public interface OnNativeAdLoadedListener {

		void onNativeAdLoaded(NativeAd nativeAd);
	}
}
