/*
 * Binds a folder banner slot to a view that FacebookViewFactory builds for the provider's
 * placement id. All other work is left to the ViewBannerBinder base, which gets the "facebook"
 * source name.
 */
package ru.pelraro.ads.ui.folder.facebook

import android.content.Context
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
import ru.pelraro.ads.ui.folder.ViewBannerBinder
import ru.pelraro.facebook.ads.FacebookViewFactory

/**
 * Shows the ad view that the Facebook feature's view factory makes for the placement.
 */
class FacebookBannerBinder(
    context: Context,
    banner: FolderBanner,
    adsLoadArbiter: OnAdLoadCompleteListener,
    bannerVisibleListener: OnBannerVisibleListener,
    adAnalytics: AdAnalytics,
    private val viewFactory: FacebookViewFactory,
) : ViewBannerBinder(context, banner, adAnalytics, adsLoadArbiter, bannerVisibleListener, "facebook") {

    /**
     * onViewLoaded is not called directly. It is posted through the new view, so it runs on a
     * later main-thread pass, after the view has been returned.
     */
    override fun createAdView() = viewFactory.createAdView(context, provider.placementId).also { it.post(::onViewLoaded) }
}
