package ru.pelraro.ads

/**
 * Analytics events of the folder banners: a request, load, no-ad, show and click of a provider's ad.
 */
interface AdAnalytics {
    fun onAdRequest(position: Int, bannerId: Long, placementId: String)

    fun onAdLoaded(position: Int, bannerId: Long, adSource: String, loadTime: Long, placementId: String)

    fun onNoAd(reason: String, position: Int, bannerId: Long, adSource: String, loadTime: Long, placementId: String)

    fun onAdShow(position: Int, bannerId: Long, adSource: String, placementId: String, type: String)

    fun onAdClick(position: Int, bannerId: Long, adSource: String, placementId: String, type: String)
}
