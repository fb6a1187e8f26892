package ru.pelraro.ads.ui.folder

import android.content.Context
import android.os.SystemClock
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.model.entity.AdProviderEntity
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig

/**
 * Shows the ad of a banner's current provider in the banner's holder: loads it, binds it, and reports
 * its load, show and click to analytics and the adapter.
 */
@LogConfig(logTag = "AbstractBannerBinder")
abstract class AbstractBannerBinder<H : BannersAdapter.FolderBannerHolder>(
    val context: Context,
    val banner: FolderBanner,
    val adAnalytics: AdAnalytics,
    private val loadCompleteListener: OnAdLoadCompleteListener?,
    private val visibleListener: OnBannerVisibleListener,
) {
    val provider: AdProviderEntity = banner.getCurrentProvider()
    var holder: H? = null
        private set
    private var bound = false
    private var loadStart = 0L

    /**
     * Milliseconds since the last load started.
     */
    val loadTime: Long
        get() = SystemClock.elapsedRealtime() - loadStart

    abstract val isReady: Boolean

    abstract fun registerHolder(holder: H)

    /**
     * Loads the ad, or shows the loaded one in the holder.
     */
    abstract fun updateBanner()

    abstract fun loadAdInternal()

    /**
     * Takes the holder from the binder that showed another banner in it, then shows or loads the ad.
     */
    fun bind(holder: BannersAdapter.FolderBannerHolder) {
        holder.binder?.takeIf { it !== this && it.holder === holder }?.destroy()
        holder.binder = this
        @Suppress("UNCHECKED_CAST")
        this.holder = holder as H
        bound = false
        registerHolder(holder)
        updateBanner()
    }

    fun isLoaded() = isReady

    fun getDebugInfo() = "${provider.type} ${provider.placementId} at ${banner.position}, loaded in $loadTime ms"

    fun isBound() = bound

    fun loadAd() {
        loadStart = SystemClock.elapsedRealtime()
        loadAdInternal()
    }

    fun prepareBind() {
        (holder as? BannersAdapter.DisclaimerFolderBannerHolder)?.showAdIcon()
    }

    fun reportBind(typeName: String, placementId: String) = log.d("bind $typeName $placementId at ${banner.position}")

    fun onHolderBound(holder: H) {
        bound = true
        visibleListener.onBannerVisible(banner)
    }

    fun notifyLoaded() = loadCompleteListener?.onLoadComplete(banner, true)

    fun notifyLoadFailed(reason: String) {
        log.d("no ad at ${banner.position}: $reason")
        loadCompleteListener?.onLoadComplete(banner, false)
    }

    open fun destroy() {
        holder = null
    }

    /**
     * Shows the texts of an ad whose network reports no show or click: both are reported here.
     */
    protected fun bindModel(model: BannersAdapter.FolderBannerModel, adSource: String) {
        val holder = holder ?: return
        prepareBind()
        val texts = holder as BannersAdapter.DisclaimerFolderBannerHolder
        texts.bindBanner(model)
        for (view in listOf(texts.getTitleView(), texts.getDomainView(), texts.getCtaView())) {
            view.setOnClickListener { reportAdClick(adSource) }
        }
        reportShown(holder, adSource)
    }

    protected fun reportShown(holder: H, adSource: String) {
        reportBind(provider.type.name, provider.placementId)
        adAnalytics.onAdShow(banner.position, banner.id, adSource, provider.placementId, FORMAT)
        onHolderBound(holder)
    }

    /**
     * Reports the load of an ad whose network told of it, then shows it.
     */
    protected fun reportLoaded(adSource: String) {
        adAnalytics.onAdLoaded(banner.position, banner.id, adSource, loadTime, provider.placementId)
        notifyLoaded()
        updateBanner()
    }

    protected fun reportAdClick(adSource: String) {
        holder?.handleClick()
        adAnalytics.onAdClick(banner.position, banner.id, adSource, provider.placementId, FORMAT)
    }

    companion object {
        private val log = Log.getLog(AbstractBannerBinder::class.java)
        private const val FORMAT = "banner"
    }
}
