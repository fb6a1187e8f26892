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
public final class NativePromoBanner {
	private final String title;
	private final String description;
	private final String ctaText;
	private final String disclaimer;
	private final String ageRestrictions;
	private final String domain;
	private final String navigationType;
	private final double rating;
	private final ImageData icon;
	private final ImageData image;

	public NativePromoBanner(JSONObject json) {
		title = json.optString("title");
		description = json.optString("description");
		ctaText = json.optString("ctaText");
		disclaimer = json.optString("disclaimer");
		ageRestrictions = json.optString("ageRestrictions");
		domain = json.optString("domain");
		navigationType = json.optString("navigationType");
		rating = json.optDouble("rating", 0);
		icon = new ImageData(json.optString("icon"));
		image = new ImageData(json.optString("image"));
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getCtaText() {
		return ctaText;
	}

	public String getDisclaimer() {
		return disclaimer;
	}

	public String getAgeRestrictions() {
		return ageRestrictions;
	}

	public String getDomain() {
		return domain;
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
