/*
 * A stand-in for the myTarget SDK (not served by any registry), written from the app's calls,
 * reaching no network.
 */
package com.my.target.common;

/**
 * Base of every ad; holds its custom params.
 */
public abstract class BaseAd {
	private final CustomParams customParams = new CustomParams();

	public CustomParams getCustomParams() {
		return customParams;
	}
}
