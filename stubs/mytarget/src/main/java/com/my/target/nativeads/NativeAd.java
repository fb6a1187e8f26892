/*
 * A stand-in for the myTarget SDK (not served by any registry), written from the app's calls,
 * reaching no network.
 */
package com.my.target.nativeads;

import android.content.Context;

import com.my.target.nativeads.banners.NativePromoBanner;

import org.json.JSONObject;

/**
 * A big native banner ad.
 */
public final class NativeAd extends NativeBaseAd<NativePromoBanner> {
	private NativeAdListener listener;

	/**
	 * The slot and the context are not needed by the placeholder.
	 */
	public NativeAd(int slotId, Context context) {
	}

	public int getAdChoicesPlacement() {
		return adChoicesPlacement;
	}

	public void setListener(NativeAdListener listener) {
		this.listener = listener;
	}

	@Override
	NativePromoBanner parse(JSONObject json) {
		return new NativePromoBanner(json);
	}

	@Override
	void onLoad(NativePromoBanner banner) {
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
	 * Told how a load ended, when the banner is shown or clicked, and of its video's playback.
	 */
	public interface NativeAdListener {

		void onLoad(NativePromoBanner banner, NativeAd ad);

		void onNoAd(String reason, NativeAd ad);

		void onClick(NativeAd ad);

		void onShow(NativeAd ad);

		void onVideoPlay(NativeAd ad);

		void onVideoPause(NativeAd ad);

		void onVideoComplete(NativeAd ad);
	}
}
