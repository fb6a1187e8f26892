package ru.pelraro.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * Runs a Google ad load (next) for a request, after whatever bidding the strategy does first.
 */
fun interface GoogleAdLoaderStrategy {
    fun load(prebidId: String?, request: AdManagerAdRequest, next: Runnable)
}
