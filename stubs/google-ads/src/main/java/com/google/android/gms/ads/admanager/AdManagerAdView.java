/*
 * A stand-in for the Google Mobile Ads SDK (not served by any registry), written from the app's
 * calls, reaching no network.
 */
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

/**
 * A web banner ad view: loadAd() shows a placeholder banner in it (on the main looper), whose clicks are
 * told.
 */
public final class AdManagerAdView extends FrameLayout {
	private AdListener adListener;

	public AdManagerAdView(Context context) {
		super(context);
	}

	public void setAdSizes(AdSize... sizes) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdManagerAdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			TextView banner = new TextView(getContext());
			banner.setText("Placeholder web ad");
			banner.setOnClickListener(v -> adListener.onAdClicked());
			addView(banner);
			adListener.onAdLoaded();
		});
	}
}
