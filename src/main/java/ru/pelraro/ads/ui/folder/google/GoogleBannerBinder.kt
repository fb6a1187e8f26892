/*
 * Loads one Google native ad for a folder banner slot and binds its texts to a disclaimer banner
 * holder. While no ad is held, updateBanner calls loadAd. loadAdInternal builds an Ad Manager
 * request with the settings' custom targeting and passes it, wrapped with a loader, to
 * GoogleAdLoaderStrategy under the prebid id. When the ad arrives it is kept in nativeAd, which
 * makes isReady true, and reported as loaded. Later updateBanner calls wrap it in
 * NativeAdDecorator and bind it as a Model.
 */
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
import ru.pelraro.ui.fragments.adapter.ad.google.BannerLoadRunnable
import ru.pelraro.ui.fragments.adapter.ad.google.GoogleAdDecorator
import ru.pelraro.ui.fragments.adapter.ad.google.NativeAdDecorator

/**
 * Shows a Google native ad, requested with the settings' targeting through the loader strategy, and
 * read through NativeAdDecorator.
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
    /**
     * Set only by the loader's native-ad callback. It is null until an ad arrives and is not
     * cleared in this class.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Once true it stays true, so after a request that brings no ad, updateBanner does not ask
     * again.
     */
    private var requested = false

    override val isReady
        get() = nativeAd != null

    /**
     * Nothing is set up per holder, because all content goes through bindModel.
     */
    override fun registerHolder(holder: BannersAdapter.DisclaimerFolderBannerHolder) = Unit

    override fun updateBanner() {
        // Read once into a local so the null check holds for the mutable property.
        val ad = nativeAd
        if (ad != null) {
            bindModel(Model(NativeAdDecorator(ad)), SOURCE)
        } else if (!requested) {
            loadAd()
        }
    }

    override fun loadAdInternal() {
        // Set first, so every later updateBanner with no ad yet skips loadAd.
        requested = true
        val builder = AdManagerAdRequest.Builder()
        // Each settings pair becomes one custom targeting key and value. An empty list gives a
        // request with no targeting.
        settings.adParams.forEach { builder.addCustomTargeting(it.first, it.second) }
        val request = builder.build()
        // The builder is not run here. It is wrapped with the request in BannerLoadRunnable and
        // handed to strategy.load.
        val loader = AdLoader.Builder(context, provider.placementId).forNativeAd { ad ->
            nativeAd = ad
            // Reported after nativeAd is set, so anything reacting to the report already sees
            // isReady as true.
            reportLoaded(SOURCE)
        }
        strategy.load(provider.prebidId, request, BannerLoadRunnable(loader, request))
        // Logged right after the hand-off, whether or not an ad comes back.
        adAnalytics.onAdRequest(banner.position, banner.id, provider.placementId)
    }

    /**
     * Null subject, snippet, call-to-action or advertiser values become empty strings, while age
     * is taken as it is.
     */
    private class Model(ad: GoogleAdDecorator) : BannersAdapter.FolderBannerModel {
        override val title = ad.subject?.toString().orEmpty()
        override val description = ad.snippet?.toString().orEmpty()
        override val callToAction = ad.callToAction?.toString().orEmpty()
        override val disclaimer = ad.advertiser.orEmpty()
        override val ageRestrictions: String = ad.age
    }

    companion object {
        private const val SOURCE = "google"
    }
}
