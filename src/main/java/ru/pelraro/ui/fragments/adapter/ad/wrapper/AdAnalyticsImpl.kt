/*
 * Reports each folder banner step (request, loaded, no ad, show, click) as one adFolderBanner
 * call, whose second argument joins the step's values with single spaces, starting with position
 * and banner id.
 */
package ru.pelraro.ui.fragments.adapter.ad.wrapper

import android.content.Context
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.analytics.MailAppAnalytics

/**
 * Sends the folder banners' events to the app's analytics: position, banner id, then the event's own.
 */
class AdAnalyticsImpl(context: Context, private val analytics: MailAppAnalytics) : AdAnalytics {

    override fun onAdRequest(position: Int, bannerId: Long, placementId: String) =
        analytics.adFolderBanner("request", "$position $bannerId $placementId")

    override fun onAdLoaded(position: Int, bannerId: Long, adSource: String, loadTime: Long, placementId: String) =
        analytics.adFolderBanner("loaded", "$position $bannerId $adSource $loadTime $placementId")

    /**
     * The reason goes last, after the placement: position 3, banner 7, source g, load time 120,
     * placement p and reason timeout give "3 7 g 120 p timeout".
     */
    override fun onNoAd(reason: String, position: Int, bannerId: Long, adSource: String, loadTime: Long, placementId: String) =
        analytics.adFolderBanner("no ad", "$position $bannerId $adSource $loadTime $placementId $reason")

    /**
     * Only show and click carry the type, placed after the placement.
     */
    override fun onAdShow(position: Int, bannerId: Long, adSource: String, placementId: String, type: String) =
        analytics.adFolderBanner("show", "$position $bannerId $adSource $placementId $type")

    override fun onAdClick(position: Int, bannerId: Long, adSource: String, placementId: String, type: String) =
        analytics.adFolderBanner("click", "$position $bannerId $adSource $placementId $type")
}
