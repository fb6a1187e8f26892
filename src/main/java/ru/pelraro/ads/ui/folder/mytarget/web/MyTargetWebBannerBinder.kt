package ru.pelraro.ads.ui.folder.mytarget.web

import android.content.Context
import com.my.target.ads.MyTargetView
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.BannersAdapter
import ru.pelraro.ads.ui.folder.ExternalProviderBannerBinder
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener

/**
 * Shows a myTarget web banner in the banner's frame; a placement id that is not a number has no ad.
 */
class MyTargetWebBannerBinder(
    context: Context,
    banner: FolderBanner,
    adAnalytics: AdAnalytics,
    bannerVisibleListener: OnBannerVisibleListener,
    adsLoadArbiter: OnAdLoadCompleteListener,
) : ExternalProviderBannerBinder<BannersAdapter.FolderBannerHolder>(
    context, banner, adAnalytics, adsLoadArbiter, bannerVisibleListener
) {
    private var adView: MyTargetView? = null
    private var loaded = false

    override val isReady
        get() = loaded

    override fun registerHolder(holder: BannersAdapter.FolderBannerHolder) = Unit

    override fun updateBanner() {
        val view = adView
        if (view == null) {
            loadAd()
        } else if (loaded) {
            bindView(view, SOURCE)
        }
    }

    override fun loadAdInternal() {
        val slotId = provider.placementId.toIntOrNull()
            ?: return notifyLoadFailed("Invalid placementId = ${provider.placementId}")
        adView = MyTargetView(context).apply {
            setSlotId(slotId)
            setListener(object : MyTargetView.MyTargetViewListener {
                override fun onLoad(view: MyTargetView) {
                    loaded = true
                    reportLoaded(SOURCE)
                }

                override fun onClick(view: MyTargetView) = reportAdClick(SOURCE)
            })
            load()
        }
        adAnalytics.onAdRequest(banner.position, banner.id, provider.placementId)
    }

    companion object {
        private const val SOURCE = "mytarget"
    }
}
