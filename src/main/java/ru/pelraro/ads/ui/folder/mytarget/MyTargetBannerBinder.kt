/*
 * Drives one folder banner slot that is backed by a My.target ad. The binder creates the ad
 * through the factory with a fresh cache. It loads the ad once a bidder token arrives and binds it
 * to the holder after it has loaded. TargetNativeAdListener passes the ad's callbacks to the
 * report methods, which turn them into analytics events and base-class notifications. Two flags,
 * adLoaded and loadFailed, hold the state that updateBanner reads to decide whether to load, bind,
 * report the failure again or hide the icon.
 */
package ru.pelraro.ads.ui.folder.mytarget

import android.content.Context
import java.lang.ref.WeakReference
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.FacebookBidderTokenHolder
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.AdLoadingListener
import ru.pelraro.ads.ui.folder.ExternalProviderBannerBinder
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
import ru.pelraro.ads.ui.folder.mytarget.small.MyTargetBannerHolder

@Suppress("LongParameterList")
internal class MyTargetBannerBinder(
    context: Context,
    banner: FolderBanner,
    adAnalytics: AdAnalytics,
    adsLoadArbiter: OnAdLoadCompleteListener?,
    bannerVisibleListener: OnBannerVisibleListener,
    factory: MyTargetAdFactory,
    private val bidderTokenHolder: FacebookBidderTokenHolder,
    private val adChoicesPlacement: Int,
    mtConfig: AdConfiguration.MtConfig,
) : ExternalProviderBannerBinder<MyTargetBannerHolder>(
    context,
    banner,
    adAnalytics,
    adsLoadArbiter,
    bannerVisibleListener,
) {
    /**
     * Set only through setLoaded; reportLoaded sets it to true, and isReady reads it.
     */
    private var adLoaded = false
    /**
     * The listener holds this binder only weakly, so callbacks that arrive after the binder is
     * collected are dropped.
     */
    private val listener = TargetNativeAdListener(this)
    /**
     * Each binder gets a new, empty cache, so the ad can reuse only banners that were preloaded
     * through this same instance.
     */
    private val ad: InteractedMyTargetAd = factory.createAd(MyTargetBannerCache(), mtConfig)
    private var loadFailed = false

    /**
     * Before the ad has loaded, no view is registered; in that case the holder is bound later
     * through bindAd.
     */
    override fun registerHolder(holder: MyTargetBannerHolder) {
        if (isReady) {
            ad.registerView(holder.rootView)
        }
    }

    override fun destroy() {
        // Unregisters the ad's views before the base class tears down its own state.
        ad.unregisterView()
        super.destroy()
    }

    override val isReady: Boolean
        get() = adLoaded

    /**
     * For MyTargetBigBannerAd, isLoading is true once a NativeAd has been assigned, so this is
     * true only until the first request starts.
     */
    private val isNotLoading: Boolean
        get() = !ad.isLoading()

    /**
     * Does nothing without a holder; updateBanner retries the bind later, once a holder is
     * attached and not yet bound.
     */
    private fun bindAd() {
        val holder = this.holder
        if (holder != null) {
            prepareBind()
            reportBind(provider.type.name, provider.placementId)
            holder.bindAd(ad)
            onHolderBound(holder)
        }
    }

    /**
     * Order matters here. A new load starts while the ad has none and no failure is recorded. A
     * loaded but unbound ad is bound. A recorded failure is reported again instead of being retried.
     */
    override fun updateBanner() {
        if (isNotLoading && !loadFailed) {
            loadAd()
        } else if (isReady && !isBound()) {
            bindAd()
        } else if (loadFailed) {
            notifyLoadFailed("loading")
        } else if (!isReady) {
            // Reached while a request is in flight and nothing has loaded yet, so the holder keeps
            // its ad icon hidden.
            holder?.hideAdIcon()
        }
    }

    override fun loadAdInternal() {
        // Everything runs inside the token callback, so the token is set as a custom parameter
        // before the request is sent.
        bidderTokenHolder.requestToken { token ->
            ad.setCustomParam("fb_buyeruid", token)

            val placementId =
                try {
                    // A value that is not a number, such as "abc", records a failure through
                    // reportNoAd and returns early; neither the request nor the onAdRequest event
                    // is sent.
                    provider.placementId.toInt()
                } catch (ex: NumberFormatException) {
                    reportNoAd("Invalid placementId = ${provider.placementId}")
                    return@requestToken
                }

            // Passes the application context so the ad does not hold on to an activity.
            ad.loadAd(placementId, listener, context.applicationContext, provider, adChoicesPlacement, banner.position)
            adAnalytics.onAdRequest(banner.position, banner.id, provider.placementId)
        }
    }

    private fun reportClick(type: String) {
        // The holder handles the click before the click is logged.
        holder?.handleClick()
        adAnalytics.onAdClick(banner.position, banner.id, ad.adSource, provider.placementId, type)
    }

    private fun reportShow(type: String) {
        adAnalytics.onAdShow(banner.position, banner.id, ad.adSource, provider.placementId, type)
    }

    private fun reportLoaded() {
        // Sets the flag first, so isReady is already true when registerHolder or a later
        // updateBanner runs.
        setLoaded(true)
        adAnalytics.onAdLoaded(banner.position, banner.id, ad.adSource, loadTime, provider.placementId)
        bindAd()
        notifyLoaded()
    }

    private fun reportNoAd(reason: String) {
        // Only reportNoAd sets this flag, and it only sets it to true. Later updateBanner calls
        // therefore keep reporting the failure.
        loadFailed = true
        adAnalytics.onNoAd(reason, banner.position, banner.id, ad.adSource, loadTime, provider.placementId)
        notifyLoadFailed(reason)
    }

    fun setLoaded(loaded: Boolean) {
        adLoaded = loaded
    }

    /**
     * Forwards ad callbacks to the report methods while the binder is still reachable; after that
     * the callbacks are ignored.
     */
    private class TargetNativeAdListener(binder: MyTargetBannerBinder) : AdLoadingListener {
        private val binderRef: WeakReference<MyTargetBannerBinder> =
            WeakReference(binder)

        override fun onClick(type: String) {
            val binder = binderRef.get() ?: return
            binder.reportClick(type)
        }

        override fun onNoAd(reason: String) {
            val binder = binderRef.get() ?: return
            binder.reportNoAd(reason)
        }

        override fun onShow(type: String) {
            val binder = binderRef.get() ?: return
            binder.reportShow(type)
        }

        override fun onAdLoaded() {
            val binder = binderRef.get() ?: return
            binder.reportLoaded()
        }
    }
}
