/*
 * A stand-in for the myTarget SDK (not served by any registry), written from the app's calls,
 * reaching no network.
 */
package com.my.target.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.my.target.common.BaseAd;
import com.my.target.nativeads.banners.NativeBanner;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A small native banner ad. load() serves a placeholder banner, handleData(markup) the banner
 * that the markup describes; the result reaches the listener on the main looper.
 */
public final class NativeBannerAd extends BaseAd {
	/** The banner that load() serves. */
	private static final String PLACEHOLDER = "{\"title\":\"Placeholder ad\","
			+ "\"description\":\"A plain placeholder banner\",\"ctaText\":\"Open\","
			+ "\"domain\":\"example.com\"}";

	private int adChoicesPlacement;
	private NativeBannerAdListener listener;
	private NativeBanner banner;
	private List<View> clickViews = Collections.emptyList();

	/**
	 * The slot and the context are not needed by the placeholder.
	 */
	public NativeBannerAd(int slotId, Context context) {
	}

	public void setAdChoicesPlacement(int adChoicesPlacement) {
		this.adChoicesPlacement = adChoicesPlacement;
	}

	public void setListener(NativeBannerAdListener listener) {
		this.listener = listener;
	}

	public void load() {
		handleData(PLACEHOLDER);
	}

	/**
	 * Posts onLoad with the banner of the JSON markup, or onNoAd("invalid markup") when the markup
	 * does not parse.
	 */
	public void handleData(String markup) {
		new Handler(Looper.getMainLooper()).post(() -> deliver(markup));
	}

	private void deliver(String markup) {
		try {
			banner = new NativeBanner(new JSONObject(markup));
		} catch (JSONException e) {
			listener.onNoAd("invalid markup", this);
			return;
		}
		listener.onLoad(banner, this);
	}

	public void registerView(View view) {
		registerView(view, Collections.singletonList(view));
	}

	/**
	 * Reports onShow once, and onClick for each click on one of the clickable views. Views
	 * registered before are released first.
	 */
	public void registerView(View view, List<View> clickableViews) {
		unregisterView();
		clickViews = new ArrayList<>(clickableViews);
		for (View clickView : clickViews) {
			clickView.setOnClickListener(v -> listener.onClick(this));
		}
		listener.onShow(this);
	}

	public void unregisterView() {
		for (View clickView : clickViews) {
			clickView.setOnClickListener(null);
		}
		clickViews = Collections.emptyList();
	}

	public NativeBanner getBanner() {
		return banner;
	}

	/**
	 * The mediated network that served the banner: none here, so null.
	 */
	public String getAdSource() {
		return null;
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
