package ru.pelraro.ads.ui.folder.google

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.GoogleAdLoaderStrategy
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.BannersAdapter
import ru.pelraro.ads.ui.folder.ExternalProviderBannerBinder
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
import ru.pelraro.imageloader.ImageDownloader
import ru.pelraro.imageloader.ImageLoader

/**
 * Shows a Google native ad, requested with the settings' targeting through the loader strategy.
 */
class GoogleBannerBinder(
    context: Context,
    banner: FolderBanner,
    adsLoadArbiter: OnAdLoadCompleteListener,
    bannerVisibleListener: OnBannerVisibleListener,
    adAnalytics: AdAnalytics,
    imageDownloader: ImageDownloader,
    imageLoader: ImageLoader,
    private val settings: GoogleSettingsProvider,
    private val strategy: GoogleAdLoaderStrategy,
) : ExternalProviderBannerBinder<BannersAdapter.DisclaimerFolderBannerHolder>(
    context, banner, adAnalytics, adsLoadArbiter, bannerVisibleListener
) {
    private var nativeAd: NativeAd? = null
    private var requested = false

    override val isReady
        get() = nativeAd != null

    override fun registerHolder(holder: BannersAdapter.DisclaimerFolderBannerHolder) = Unit

    override fun updateBanner() {
        val ad = nativeAd
        if (ad != null) {
            bindModel(Model(ad), SOURCE)
        } else if (!requested) {
            loadAd()
        }
    }

    override fun loadAdInternal() {
        requested = true
        val builder = AdManagerAdRequest.Builder()
        settings.adParams.forEach { builder.addCustomTargeting(it.first, it.second) }
        val request = builder.build()
        strategy.load(provider.prebidId, request) {
            AdLoader.Builder(context, provider.placementId).forNativeAd { ad ->
                nativeAd = ad
                reportLoaded(SOURCE)
            }.build().loadAd(request)
        }
        adAnalytics.onAdRequest(banner.position, banner.id, provider.placementId)
    }

    private class Model(ad: NativeAd) : BannersAdapter.FolderBannerModel {
        override val title = ad.headline.orEmpty()
        override val description = ad.body.orEmpty()
        override val callToAction = ad.callToAction.orEmpty()
        override val disclaimer = ad.advertiser.orEmpty()
        override val ageRestrictions = ""
    }

    companion object {
        private const val SOURCE = "google"
    }
}
