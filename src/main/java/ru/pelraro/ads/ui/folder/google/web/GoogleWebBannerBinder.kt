package ru.pelraro.ads.ui.folder.google.web

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.BannersAdapter
import ru.pelraro.ads.ui.folder.ExternalProviderBannerBinder
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener

/**
 * Shows a Google web banner of the given size in the banner's frame.
 */
class GoogleWebBannerBinder(
    context: Context,
    banner: FolderBanner,
    adAnalytics: AdAnalytics,
    bannerVisibleListener: OnBannerVisibleListener,
    adsLoadArbiter: OnAdLoadCompleteListener,
    private val adSize: AdSize,
) : ExternalProviderBannerBinder<BannersAdapter.FolderBannerHolder>(
    context, banner, adAnalytics, adsLoadArbiter, bannerVisibleListener
) {
    private var adView: AdManagerAdView? = null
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
        adView = AdManagerAdView(context).apply {
            setAdSizes(adSize)
            setAdUnitId(provider.placementId)
            setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    loaded = true
                    reportLoaded(SOURCE)
                }

                override fun onAdClicked() = reportAdClick(SOURCE)
            })
            loadAd(AdManagerAdRequest.Builder().build())
        }
        adAnalytics.onAdRequest(banner.position, banner.id, provider.placementId)
    }

    companion object {
        private const val SOURCE = "google"
    }
}
