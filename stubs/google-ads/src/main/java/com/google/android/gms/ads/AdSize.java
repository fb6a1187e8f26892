/*
 * A stand-in for the Google Mobile Ads SDK (not served by any registry), written from the app's
 * calls, reaching no network.
 */
package com.google.android.gms.ads;

/**
 * An ad's size in dp.
 */
public final class AdSize {
	/** Width value that makes the ad span its container. */
	public static final int FULL_WIDTH = -1;
	/** The fixed 320x50 dp banner. */
	public static final AdSize BANNER = new AdSize(320, 50);
	/** The fixed 300x250 dp rectangle. */
	public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

	private final int width;
	private final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
