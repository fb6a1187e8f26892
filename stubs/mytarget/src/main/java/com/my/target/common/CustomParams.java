/*
 * A stand-in for the myTarget SDK (not served by any registry), written from the app's calls,
 * reaching no network.
 */
package com.my.target.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Targeting values sent with an ad's request.
 */
public final class CustomParams {
	private final Map<String, String> params = new HashMap<>();

	public void setCustomParam(String key, String value) {
		params.put(key, value);
	}
}
