package ru.pelraro.ads

import ru.pelraro.ads.model.data.FolderBanner

/**
 * Told whether the ad of a banner's current provider loaded.
 */
fun interface OnAdLoadCompleteListener {
    fun onLoadComplete(banner: FolderBanner, loaded: Boolean)
}
