package ru.pelraro.ads.ui

/**
 * Told how an ad's load ended, and when the ad (of the given format type) is shown and clicked.
 */
interface AdLoadingListener {
    fun onAdLoaded()

    fun onNoAd(reason: String)

    fun onShow(type: String)

    fun onClick(type: String)
}
