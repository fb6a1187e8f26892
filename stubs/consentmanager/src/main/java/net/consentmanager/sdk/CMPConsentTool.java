/*
 * A stand-in for the consentmanager SDK (not served by any registry): the app only names this
 * type, so it holds no consent logic.
 */
package net.consentmanager.sdk;

import android.content.Context;

/**
 * The consent tool of one app.
 */
public class CMPConsentTool {

	public CMPConsentTool(Context context) {
	}
}
