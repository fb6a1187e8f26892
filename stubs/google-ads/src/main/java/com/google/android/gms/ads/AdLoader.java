/*
 * A stand-in for the Google Mobile Ads SDK (not served by any registry), written from the app's
 * calls, reaching no network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collections;
import java.util.List;

/**
 * Loads native ads. loadAd() hands a placeholder native ad to the listener on the main looper.
 */
public final class AdLoader {
	private final NativeAd.OnNativeAdLoadedListener listener;

	private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
		this.listener = listener;
	}

	/**
	 * The request is not needed by the placeholder.
	 */
	public void loadAd(AdManagerAdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new Placeholder()));
	}

	/**
	 * Builder of an AdLoader for an ad unit, which the placeholder does not need.
	 */
	public static final class Builder {
		private NativeAd.OnNativeAdLoadedListener listener;

		public Builder(Context context, String adUnitId) {
		}

		public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
			this.listener = listener;
			return this;
		}

		public AdLoader build() { return new AdLoader(listener); }
	}

	/**
	 * A native ad of plain placeholder texts, without media or images.
	 */
	private static final class Placeholder extends NativeAd {

		public MediaContent getMediaContent() { return null; }
		public List<Image> getImages() { return Collections.emptyList(); }
		public Image getIcon() { return null; }
		public Bundle getExtras() { return new Bundle(); }
		public String getCallToAction() { return "Open"; }
		public String getStore() { return null; }
		public String getHeadline() { return "Placeholder native ad"; }
		public String getBody() { return "A plain placeholder banner"; }
		public String getPrice() { return null; }
		public String getAdvertiser() { return "example.com"; }
		public Double getStarRating() { return null; }
	}
}
