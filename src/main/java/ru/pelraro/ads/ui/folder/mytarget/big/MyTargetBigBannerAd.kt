/*
 * Wraps a My.target NativeAd as a big folder banner; while no ad is held, its texts fall back to
 * empty strings. loadAd either takes a ready ad from the cache under the key (position, true) or
 * creates a new one. A new ad is loaded from the provider's markup when that option is enabled,
 * and from the network otherwise. LoadedListener stores a loaded ad in the cache and then reports
 * it to the caller. With preloading on, a second NativeAd is loaded with PreloadedListener, which
 * only fills the cache so that a later loadAd at the same position can reuse it.
 */
package ru.pelraro.ads.ui.folder.mytarget.big

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.my.target.nativeads.NativeAd
import com.my.target.nativeads.banners.NativePromoBanner
import java.lang.ref.WeakReference
import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.model.entity.AdProviderEntity
import ru.pelraro.ads.ui.AdLoadingListener
import ru.pelraro.ads.ui.folder.mytarget.InteractedMyTargetAd
import ru.pelraro.ads.ui.folder.mytarget.MyTargetBannerCache

internal class MyTargetBigBannerAd(
    private val bannerCache: MyTargetBannerCache,
    private val mtConfig: AdConfiguration.MtConfig,
) : InteractedMyTargetAd {
    /**
     * Assigned only in loadAd, and never null once loadAd has returned.
     */
    private var nativeAd: NativeAd? = null

    override val title: String get() = nativeAd?.banner?.title ?: ""
    override val description: String get() = nativeAd?.banner?.description ?: ""
    override val callToAction: String get() = nativeAd?.banner?.ctaText ?: ""
    override val ageRestrictions: String get() = nativeAd?.banner?.ageRestrictions ?: ""
    override val disclaimer: String get() = nativeAd?.banner?.disclaimer ?: ""
    /**
     * Stays true after the ad has loaded or failed, because nothing resets nativeAd to null.
     */
    private val loading: Boolean get() = nativeAd != null
    private val navigationType: String get() = nativeAd?.banner?.navigationType ?: ""
    val domain: String get() = nativeAd?.banner?.domain ?: ""
    private val adLabel: String = ""
    override val adSource: String get() = nativeAd?.adSource ?: ""
    private val rating: Double get() = nativeAd?.banner?.rating ?: 0.0
    private val iconUrl: String get() = nativeAd?.banner?.icon?.url ?: ""
    private val imageUrl: String get() = nativeAd?.banner?.image?.url ?: ""
    private val displayText get() =
        if (TextUtils.isEmpty(description)) {
            if (TextUtils.isEmpty(disclaimer)) {
                domain
            } else {
                disclaimer
            }
        } else {
            description
        }

    /**
     * Loads a separate ad whose result only goes into the cache, replacing any entry for the same
     * position. The caller's listener never sees this ad.
     */
    private fun loadPreloaded(
        placementId: Int,
        context: Context,
        adChoicesPlacement: Int,
        provider: AdProviderEntity,
        adapterPosition: Int,
    ) {
        val ad = NativeAd(placementId, context.applicationContext)
        ad.adChoicesPlacement = adChoicesPlacement
        applyCustomParams(provider, ad)
        ad.setListener(PreloadedListener(bannerCache, adapterPosition))
        ad.load()
    }

    /**
     * When the provider has no custom params, nothing is applied.
     */
    private fun applyCustomParams(
        provider: AdProviderEntity,
        nativeAd: NativeAd,
    ) {
        provider.customParams?.run {
            for ((key, value) in this) {
                nativeAd.customParams.setCustomParam(key, value)
            }
        }
    }

    override fun isLoading(): Boolean = loading

    override fun loadAd(
        placementId: Int,
        listener: AdLoadingListener,
        context: Context,
        provider: AdProviderEntity,
        adChoicesPlacement: Int,
        adapterPosition: Int,
    ) {
        // The cache stores BaseAd; entries under the key (position, true) are put there only by
        // this class's listeners, which receive NativeAd. The value is read even when caching is
        // disabled, but the else branch then replaces it.
        nativeAd =
            bannerCache[adapterPosition, true] as NativeAd?
        if (mtConfig.isCacheEnabled() && nativeAd != null) {
            // The cached ad has already loaded, so the listener is swapped and onAdLoaded is
            // called right away. This way later clicks and shows reach the new caller.
            nativeAd?.setListener(LoadedListener(listener, bannerCache, adapterPosition))
            listener.onAdLoaded()
            if (mtConfig.isPreloadEnabled()) {
                loadPreloaded(placementId, context, adChoicesPlacement, provider, adapterPosition)
            }
        } else {
            val ad = NativeAd(placementId, context)
            ad.adChoicesPlacement = adChoicesPlacement
            applyCustomParams(provider, ad)
            ad.setListener(LoadedListener(listener, bannerCache, adapterPosition))
            nativeAd = ad

            val adData = provider.adMarkup
            // Example: if adMarkup is null or empty, the ad loads over the network. Otherwise,
            // with data handling enabled, the markup is used and no preload is started.
            if (mtConfig.isHandleDataEnabled() && !adData.isNullOrEmpty()) {
                nativeAd?.handleData(adData)
            } else {
                nativeAd?.load()
                if (mtConfig.isPreloadEnabled()) {
                    loadPreloaded(placementId, context, adChoicesPlacement, provider, adapterPosition)
                }
            }
        }
    }

    /**
     * Does nothing while no NativeAd is held.
     */
    override fun setCustomParam(
        paramName: String,
        value: String?,
    ) {
        nativeAd?.customParams?.setCustomParam(paramName, value)
    }

    override fun registerView(root: View) {
        nativeAd?.registerView(root)
    }

    override fun registerView(
        root: View,
        interactionViews: List<View>,
    ) {
        nativeAd?.registerView(root, interactionViews)
    }

    /**
     * An ad that is still in the cache stays registered. LoadedListener caches every ad that
     * loads, so usually only an ad that failed to load, or one whose cache entry a later load
     * replaced, is unregistered here.
     */
    override fun unregisterView() {
        nativeAd?.takeIf { !bannerCache.contains(it) }
            ?.unregisterView()
    }

    /**
     * Open so that LoadedListener can reuse its caching. A failed preload leaves the cache
     * unchanged, and every callback other than onLoad is ignored.
     */
    private open class PreloadedListener(
        private val bannerCache: MyTargetBannerCache,
        private val adapterPosition: Int,
    ) : NativeAd.NativeAdListener {
        override fun onLoad(
            promoBanner: NativePromoBanner,
            nativeAd: NativeAd,
        ) {
            bannerCache.put(adapterPosition, nativeAd, true)
        }

        override fun onClick(nativeAd: NativeAd) = Unit

        override fun onNoAd(
            reason: String,
            nativeAd: NativeAd,
        ) = Unit

        override fun onShow(nativeAd: NativeAd) = Unit

        override fun onVideoComplete(nativeAd: NativeAd) = Unit

        override fun onVideoPause(nativeAd: NativeAd) = Unit

        override fun onVideoPlay(nativeAd: NativeAd) = Unit
    }

    /**
     * Caches the loaded ad through the parent class, then forwards results to the caller's
     * listener, which it holds weakly. Clicks and shows carry the type "big_banner".
     */
    private class LoadedListener(
        listener: AdLoadingListener?,
        cache: MyTargetBannerCache,
        adapterPosition: Int,
    ) : PreloadedListener(cache, adapterPosition) {
        private val listenerRef: WeakReference<AdLoadingListener?> =
            WeakReference(listener)

        override fun onLoad(
            promoBanner: NativePromoBanner,
            nativeAd: NativeAd,
        ) {
            // Stores the ad first, so it is already in the cache when the caller reacts to
            // onAdLoaded.
            super.onLoad(promoBanner, nativeAd)
            listenerRef.get()?.onAdLoaded()
        }

        override fun onNoAd(
            reason: String,
            nativeAd: NativeAd,
        ) {
            listenerRef.get()?.onNoAd(reason)
        }

        override fun onShow(nativeAd: NativeAd) {
            listenerRef.get()?.onShow("big_banner")
        }

        override fun onClick(nativeAd: NativeAd) {
            listenerRef.get()?.onClick("big_banner")
        }
    }
}
