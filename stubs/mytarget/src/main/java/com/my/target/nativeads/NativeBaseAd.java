/*
 * A stand-in for the myTarget SDK (not served by any registry), written from the app's calls,
 * reaching no network.
 */
package com.my.target.nativeads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.my.target.common.BaseAd;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A native ad with banner B. load() serves a placeholder banner, handleData(markup) the banner
 * that the markup describes; the result reaches the listener on the main looper.
 */
public abstract class NativeBaseAd<B> extends BaseAd {
	/** The banner that load() serves. */
	private static final String PLACEHOLDER = "{\"title\":\"Placeholder ad\","
			+ "\"description\":\"A plain placeholder banner\",\"ctaText\":\"Open\","
			+ "\"domain\":\"example.com\",\"navigationType\":\"web\"}";

	int adChoicesPlacement;
	private B banner;
	private List<View> clickViews = Collections.emptyList();

	public void setAdChoicesPlacement(int adChoicesPlacement) {
		this.adChoicesPlacement = adChoicesPlacement;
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
			banner = parse(new JSONObject(markup));
		} catch (JSONException e) {
			onNoAd("invalid markup");
			return;
		}
		onLoad(banner);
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
			clickView.setOnClickListener(v -> onClick());
		}
		onShow();
	}

	public void unregisterView() {
		for (View clickView : clickViews) {
			clickView.setOnClickListener(null);
		}
		clickViews = Collections.emptyList();
	}

	public B getBanner() {
		return banner;
	}

	/**
	 * The mediated network that served the banner: none here, so null.
	 */
	public String getAdSource() {
		return null;
	}

	abstract B parse(JSONObject json);

	abstract void onLoad(B banner);

	abstract void onNoAd(String reason);

	abstract void onClick();

	abstract void onShow();
}
