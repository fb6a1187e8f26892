/*
 * A stand-in for the myTarget SDK (not served by any registry), written from the app's calls,
 * reaching no network.
 */
package com.my.target.common.models;

/**
 * An image of a banner, by URL.
 */
public final class ImageData {
	private final String url;

	public ImageData(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
