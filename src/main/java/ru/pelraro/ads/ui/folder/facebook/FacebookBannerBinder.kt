package ru.pelraro.ads.ui.folder.facebook

import android.content.Context
import android.view.View
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.BannersAdapter
import ru.pelraro.ads.ui.folder.ExternalProviderBannerBinder
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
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
) : ExternalProviderBannerBinder<BannersAdapter.FolderBannerHolder>(
    context, banner, adAnalytics, adsLoadArbiter, bannerVisibleListener
) {
    private var adView: View? = null

    override val isReady
        get() = adView != null

    override fun registerHolder(holder: BannersAdapter.FolderBannerHolder) = Unit

    override fun updateBanner() {
        adView?.let { bindView(it, SOURCE) } ?: loadAd()
    }

    override fun loadAdInternal() {
        adView = viewFactory.createAdView(context, provider.placementId)
        reportLoaded(SOURCE)
    }

    companion object {
        private const val SOURCE = "facebook"
    }
}
