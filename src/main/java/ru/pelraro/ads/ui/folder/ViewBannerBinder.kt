package ru.pelraro.ads.ui.folder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner

/**
 * A binder of an ad that comes as a view of its own, shown in the holder's frame; its network reports
 * the ad's load (onViewLoaded) and clicks.
 */
abstract class ViewBannerBinder(
    context: Context,
    banner: FolderBanner,
    adAnalytics: AdAnalytics,
    adsLoadArbiter: OnAdLoadCompleteListener,
    bannerVisibleListener: OnBannerVisibleListener,
    private val adSource: String,
) : ExternalProviderBannerBinder<BannersAdapter.FolderBannerHolder>(
    context, banner, adAnalytics, adsLoadArbiter, bannerVisibleListener
) {
    private var adView: View? = null
    private var loaded = false

    override val isReady
        get() = loaded

    /**
     * Makes the ad's view and starts its load.
     */
    abstract fun createAdView(): View

    override fun registerHolder(holder: BannersAdapter.FolderBannerHolder) = Unit

    override fun updateBanner() {
        val view = adView
        val holder = holder
        if (view == null) {
            loadAd()
        } else if (loaded && holder != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            (holder.itemView as ViewGroup).run {
                removeAllViews()
                addView(view)
            }
            reportShown(holder, adSource)
        }
    }

    override fun loadAdInternal() {
        adView = createAdView()
        adAnalytics.onAdRequest(banner.position, banner.id, provider.placementId)
    }

    protected fun onViewLoaded() {
        loaded = true
        reportLoaded(adSource)
    }

    protected fun onViewClicked() = reportAdClick(adSource)
}
