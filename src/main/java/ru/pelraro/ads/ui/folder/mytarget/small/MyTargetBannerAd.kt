/*
 * Wraps one myTarget NativeBannerAd for a list slot identified by adapterPosition and exposes its
 * texts, view registration and loading. loadAd either reuses an ad stored in the shared
 * MyTargetBannerCache or creates a new one, then may start a second, preloaded ad for the same
 * position. Both listener types write each successfully loaded ad into the cache under that
 * position, so a later loadAd for the slot can pick it up. Text getters read the current nativeAd
 * and fall back to empty strings while none is set.
 */
package ru.pelraro.ads.ui.folder.mytarget.small

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.my.target.nativeads.NativeBannerAd
import com.my.target.nativeads.banners.NativeBanner
import java.lang.ref.WeakReference
import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.model.entity.AdProviderEntity
import ru.pelraro.ads.ui.AdLoadingListener
import ru.pelraro.ads.ui.folder.mytarget.InteractedMyTargetAd
import ru.pelraro.ads.ui.folder.mytarget.MyTargetBannerCache

class MyTargetBannerAd(private val bannerCache: MyTargetBannerCache, private val mtConfig: AdConfiguration.MtConfig) : InteractedMyTargetAd {

    companion object {
        private const val FORMAT_TYPE = "banner"
    }

    /**
     * Current ad for this wrapper; null until loadAd runs, and replaced on each loadAd call.
     */
    private var nativeAd: NativeBannerAd? = null

    /**
     * Loads a separate ad whose listener only stores it in the cache on success; failures, shows
     * and clicks are ignored, and this wrapper's nativeAd is left unchanged.
     */
    private fun preload(placement: Int, context: Context, adChoicesPlacement: Int, providerEntity: AdProviderEntity, adapterPosition: Int) {
        val nativeBannerAd = NativeBannerAd(placement, context.applicationContext)
        nativeBannerAd.setAdChoicesPlacement(adChoicesPlacement)
        applyCustomParams(providerEntity, nativeBannerAd)
        nativeBannerAd.setListener(PreloadedListener(bannerCache, adapterPosition))
        nativeBannerAd.load()
    }

    private fun applyCustomParams(providerEntity: AdProviderEntity, nativeAd: NativeBannerAd) {
        providerEntity.customParams?.let { params ->
            params.forEach { (key, value) ->  nativeAd.customParams.setCustomParam(key, value)}
        }
    }

    override fun setCustomParam(paramName: String, value: String?) {
        nativeAd?.customParams?.setCustomParam(paramName, value)
    }

    val domain
        get() = nativeAd?.banner?.domain ?: ""
    override val description
        get() = resolveDescription()

    override val title
        get() = nativeAd?.banner?.title ?: ""
    /**
     * True once loadAd has assigned an ad, whether taken from the cache or newly created, not
     * whether a request is still in flight.
     */
    override fun isLoading()
        = nativeAd != null
    override val adSource
        get() = nativeAd?.adSource ?: ""
    override val callToAction
        get() = nativeAd?.banner?.ctaText ?: ""
    override val disclaimer
        get() = nativeAd?.banner?.disclaimer ?: ""

    override val ageRestrictions: String get() {
        return nativeAd?.banner?.ageRestrictions ?: ""
    }

    /**
     * Falls back from the banner description to the disclaimer, then to the domain; for example an
     * empty description and an empty disclaimer give the domain.
     */
    fun resolveDescription(): String {
        var description = nativeAd?.banner?.description ?: ""
        if (TextUtils.isEmpty(description)) {
            description = if (TextUtils.isEmpty(disclaimer)) domain else disclaimer
        }
        return description
    }

    override fun loadAd(placement: Int, adLoadingListener: AdLoadingListener, context: Context,
                        providerEntity: AdProviderEntity, adChoicesPlacement: Int, adapterPosition: Int) {
        // The cast yields null when the slot is empty or holds another type, which sends control
        // to the fresh-load branch.
        val cachedAd = bannerCache[adapterPosition] as? NativeBannerAd
        if (mtConfig.isCacheEnabled && cachedAd != null) {
            nativeAd = cachedAd
            // Rebinding the listener routes the cached ad's later show and click callbacks to the
            // current caller; onAdLoaded is reported right away because the ad is already loaded.
            cachedAd.setListener(LoadedListener(adLoadingListener, bannerCache, adapterPosition))
            adLoadingListener.onAdLoaded()
            if (mtConfig.isPreloadEnabled) {
                preload(placement, context, adChoicesPlacement, providerEntity, adapterPosition)
            }
        } else {
            val nativeBannerAd = NativeBannerAd(placement, context.applicationContext)
            nativeAd = nativeBannerAd
            nativeBannerAd.setAdChoicesPlacement(adChoicesPlacement)

            nativeBannerAd.setListener(LoadedListener(adLoadingListener, bannerCache,
                    adapterPosition))

            applyCustomParams(providerEntity, nativeBannerAd)
            val adMarkup = providerEntity.adMarkup
            // Given markup is handed to the SDK directly, and no preload is started on this path.
            if (mtConfig.isHandleDataEnabled && !adMarkup.isNullOrEmpty()) {
                nativeBannerAd.handleData(adMarkup)
            } else {
                nativeBannerAd.load()
                if (mtConfig.isPreloadEnabled) {
                    preload(placement, context, adChoicesPlacement, providerEntity, adapterPosition)
                }
            }
        }
    }

    override fun registerView(root: View) {
        nativeAd?.registerView(root)
    }

    override fun registerView(root: View, interactionViews: List<View>) {
        nativeAd?.registerView(root, interactionViews)
    }

    override fun unregisterView() {
        // An ad still held in the cache keeps its view registration.
        nativeAd?.let { if (!bannerCache.contains(it)) it.unregisterView() }
    }

    private open class PreloadedListener(private val cache: MyTargetBannerCache, private val adapterPosition: Int) : NativeBannerAd.NativeBannerAdListener {

        override fun onClick(nativeBannerAd: NativeBannerAd) {}

        override fun onNoAd(reason: String, nativeBannerAd: NativeBannerAd) {}

        override fun onShow(nativeBannerAd: NativeBannerAd) {}

        override fun onLoad(nativeBanner: NativeBanner, nativeBannerAd: NativeBannerAd) {
            cache.put(adapterPosition, nativeBannerAd)
        }
    }

    private class LoadedListener(adLoadingListener: AdLoadingListener, cache: MyTargetBannerCache, adapterPosition: Int) : PreloadedListener(cache, adapterPosition) {

        /**
         * Held weakly so a pending ad callback does not keep the caller reachable; callbacks are
         * dropped once it is collected.
         */
        private val adLoadingListenerRef = WeakReference(adLoadingListener)

        override fun onLoad(nativeBanner: NativeBanner, nativeBannerAd: NativeBannerAd) {
            // Caching first means the slot holds this ad before the caller hears of the load.
            super.onLoad(nativeBanner, nativeBannerAd)
            adLoadingListenerRef.get()?.onAdLoaded()
        }

        override fun onNoAd(reason: String, nativeBannerAd: NativeBannerAd) {
            adLoadingListenerRef.get()?.onNoAd(reason)
        }

        override fun onShow(nativeBannerAd: NativeBannerAd) {
            adLoadingListenerRef.get()?.onShow(FORMAT_TYPE)
        }

        override fun onClick(nativeBannerAd: NativeBannerAd) {
            adLoadingListenerRef.get()?.onClick(FORMAT_TYPE)
        }

    }


}
