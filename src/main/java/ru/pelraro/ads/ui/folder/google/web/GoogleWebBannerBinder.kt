/*
 * Builds an Ad Manager banner view of the given size for the placement id and starts its load
 * during creation. The SDK listener forwards loaded and clicked events to the ViewBannerBinder
 * base under the "google" source.
 */
package ru.pelraro.ads.ui.folder.google.web

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
import ru.pelraro.ads.ui.folder.ViewBannerBinder

/**
 * Shows a Google web banner of the given size.
 */
class GoogleWebBannerBinder(
    context: Context,
    banner: FolderBanner,
    adAnalytics: AdAnalytics,
    bannerVisibleListener: OnBannerVisibleListener,
    adsLoadArbiter: OnAdLoadCompleteListener,
    private val adSize: AdSize,
) : ViewBannerBinder(context, banner, adAnalytics, adsLoadArbiter, bannerVisibleListener, "google") {

    /**
     * A caller gets back a view whose load is already under way.
     */
    override fun createAdView() = AdManagerAdView(context).apply {
        setAdSizes(adSize)
        setAdUnitId(provider.placementId)
        setAdListener(object : AdListener() {
            override fun onAdLoaded() = onViewLoaded()

            override fun onAdClicked() = onViewClicked()
        })
        // A plain request with no custom targeting, unlike the native GoogleBannerBinder.
        loadAd(AdManagerAdRequest.Builder().build())
    }
}
