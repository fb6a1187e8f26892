/*
 * A stand-in for the myTarget SDK (not served by any registry), written from the app's calls,
 * reaching no network.
 */
package com.my.target.nativeads;

import android.content.Context;

import com.my.target.nativeads.banners.NativeBanner;

import org.json.JSONObject;

/**
 * A small native banner ad.
 */
public final class NativeBannerAd extends NativeBaseAd<NativeBanner> {
	private NativeBannerAdListener listener;

	/**
	 * The slot and the context are not needed by the placeholder.
	 */
	public NativeBannerAd(int slotId, Context context) {
	}

	public void setListener(NativeBannerAdListener listener) {
		this.listener = listener;
	}

	@Override
	NativeBanner parse(JSONObject json) {
		return new NativeBanner(json);
	}

	@Override
	void onLoad(NativeBanner banner) {
		listener.onLoad(banner, this);
	}

	@Override
	void onNoAd(String reason) {
		listener.onNoAd(reason, this);
	}

	@Override
	void onClick() {
		listener.onClick(this);
	}

	@Override
	void onShow() {
		listener.onShow(this);
	}

	/**
	 * Told how a load ended and when the banner is shown or clicked.
	 */
	public interface NativeBannerAdListener {

		void onLoad(NativeBanner banner, NativeBannerAd ad);

		void onNoAd(String reason, NativeBannerAd ad);

		void onClick(NativeBannerAd ad);

		void onShow(NativeBannerAd ad);
	}
}
