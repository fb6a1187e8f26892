/*
 * A stand-in for the myTarget SDK (not served by any registry), written from the app's calls,
 * reaching no network.
 */
package com.my.target.nativeads.banners;

import com.my.target.common.models.ImageData;

import org.json.JSONObject;

/**
 * The texts, rating and images of a big native banner, read from the markup's JSON object; a
 * missing text or URL is "", a missing rating 0.
 */
public final class NativePromoBanner extends NativeBanner {
	private final String navigationType;
	private final double rating;
	private final ImageData icon;
	private final ImageData image;

	public NativePromoBanner(JSONObject json) {
		super(json);
		navigationType = json.optString("navigationType");
		rating = json.optDouble("rating", 0);
		icon = new ImageData(json.optString("icon"));
		image = new ImageData(json.optString("image"));
	}

	public String getNavigationType() {
		return navigationType;
	}

	public double getRating() {
		return rating;
	}

	public ImageData getIcon() {
		return icon;
	}

	public ImageData getImage() {
		return image;
	}
}
