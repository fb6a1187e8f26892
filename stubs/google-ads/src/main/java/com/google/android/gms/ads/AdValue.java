/*
 * A stand-in for the Google Mobile Ads SDK (not served by any registry), written from the app's
 * calls, reaching no network.
 */
package com.google.android.gms.ads;

/**
 * The value an ad earned, type only.
 */
public final class AdValue {
}
