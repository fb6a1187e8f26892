package ru.pelraro.ui.fragments.adapter.ad.wrapper

import android.content.Context
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.analytics.MailAppAnalytics

/**
 * Sends the folder banners' events to the app's analytics.
 */
class AdAnalyticsImpl(context: Context, private val analytics: MailAppAnalytics) : AdAnalytics {

    override fun onAdRequest(position: Int, bannerId: Long, placementId: String) =
        analytics.adFolderBanner("request", "position=$position banner=$bannerId placement=$placementId")

    override fun onAdLoaded(position: Int, bannerId: Long, adSource: String, loadTime: Long, placementId: String) =
        analytics.adFolderBanner("loaded", "position=$position banner=$bannerId source=$adSource time=$loadTime placement=$placementId")

    override fun onNoAd(reason: String, position: Int, bannerId: Long, adSource: String, loadTime: Long, placementId: String) =
        analytics.adFolderBanner("no ad", "reason=$reason position=$position banner=$bannerId source=$adSource time=$loadTime placement=$placementId")

    override fun onAdShow(position: Int, bannerId: Long, adSource: String, placementId: String, type: String) =
        analytics.adFolderBanner("show", "position=$position banner=$bannerId source=$adSource placement=$placementId type=$type")

    override fun onAdClick(position: Int, bannerId: Long, adSource: String, placementId: String, type: String) =
        analytics.adFolderBanner("click", "position=$position banner=$bannerId source=$adSource placement=$placementId type=$type")
}
