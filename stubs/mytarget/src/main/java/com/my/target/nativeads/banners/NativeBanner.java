/*
 * A stand-in for the myTarget SDK (not served by any registry), written from the app's calls,
 * reaching no network.
 */
package com.my.target.nativeads.banners;

import org.json.JSONObject;

/**
 * The texts of a native banner, read from the markup's JSON object; a missing field is "".
 */
public class NativeBanner {
	private final String title;
	private final String description;
	private final String ctaText;
	private final String disclaimer;
	private final String ageRestrictions;
	private final String domain;

	public NativeBanner(JSONObject json) {
		title = json.optString("title");
		description = json.optString("description");
		ctaText = json.optString("ctaText");
		disclaimer = json.optString("disclaimer");
		ageRestrictions = json.optString("ageRestrictions");
		domain = json.optString("domain");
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
}
