/*
 * Holds the last ads configuration in memory as an AdCache and serves banner and interstitial
 * content from it, loading the configuration through the data manager the first time content is
 * asked for. requestContent either delivers straight from the cache, or parks one pending request
 * and starts a load whose success fills the cache through storeConfiguration and then serves that
 * request. On the way to a callback, deliverContent may mark banners expired once the TTL has
 * passed, and findContent reopens banners whose close timeout has run out.
 */
package ru.pelraro.logic.content.ad.impl

import java.util.concurrent.TimeUnit

import ru.pelraro.data.cmd.database.AdvertisingContentInfo
import ru.pelraro.data.cmd.database.BannersAdvertisingContentInfo
import ru.pelraro.data.cmd.database.InterstitialAdvertisingContentInfo
import ru.pelraro.data.cmd.server.AdsConfiguration
import ru.pelraro.data.entities.ad.AdvertisingContent
import ru.pelraro.data.entities.ad.AdvertisingParameters
import ru.pelraro.data.entities.ad.BannersContent
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig

@LogConfig(logTag = "AdLocalSource")
internal class AdLocalSource(
    private val dataManager: CommonDataManager,
    private val preloadCacheDuration: Long,
    private val omicronTtl: Int,
    private var forceFirstForegroundUpdate: Boolean,
) {

    /**
     * Null until storeConfiguration first runs; while null, findContent returns null and
     * requestContent starts a load instead of delivering.
     */
    private var cache: AdCache? = null
    /**
     * Holds a single request, so a newer request made while the cache is empty replaces an older
     * one, and the older callback is never answered.
     */
    private var pendingCacheLoad: OnAdCacheLoadedFromDb? = null
    /**
     * Set for the whole configuration load so that repeated requests on an empty cache start only
     * one load.
     */
    private var loading: Boolean = false

    private fun isPreloadExpired(lastRefresh: Long): Boolean {
        // preloadCacheDuration counts minutes: with 30, a refresh 31 minutes ago is expired and
        // one 29 minutes ago is not.
        return System.currentTimeMillis() - lastRefresh > TimeUnit.MINUTES.toMillis(preloadCacheDuration)
    }

    private fun isParametersExpired(parameters: AdvertisingParameters?): Boolean {
        return parameters == null || isPreloadExpired(parameters.lastRefresh)
    }

    private fun isOlderThanTtl(lastRefreshed: Long, ttlSeconds: Long): Boolean {
        return System.currentTimeMillis() - lastRefreshed > TimeUnit.SECONDS.toMillis(ttlSeconds)
    }

    private fun isTtlExpired(parameters: AdvertisingParameters?): Boolean {
        // A TTL of -1 means the server-provided TTL is used
        val ttl = when {
            // Example: omicronTtl 60 with a refresh 90 seconds ago gives expired; with -1 the
            // parameters' own ttl in seconds decides.
            omicronTtl != -1 -> omicronTtl.toLong()
            else -> parameters?.ttl ?: 0L
        }
        // Missing parameters never count as TTL-expired, so the 0 fallback above does not matter
        // here.
        return parameters != null && isOlderThanTtl(parameters.lastRefresh, ttl)
    }

    private fun loadAdsConfiguration() {
        loading = true
        dataManager.loadAdsConfiguration(object : DataManager.LoadAdsConfigurationListener {
            override fun onAdsConfigurationLoaded(adsConfiguration: AdsConfiguration) {
                storeConfiguration(adsConfiguration)
                loading = false

                // The parked request is served from the cache just stored; if findContent finds
                // nothing, its callback hears nothing.
                pendingCacheLoad?.let {
                    deliverFromCache(it.info, it.callback)
                }
            }

            override fun onError() {
                loading = false
                // Only the parked request's callback is told of the failure; the cache stays null,
                // so the next request tries loading again.
                pendingCacheLoad?.callback?.onError()
            }
        })
    }

    private fun deliverContent(content: AdvertisingContent, callback: OnAdLoadedCallback) {
        val parameters = cache?.parameters
        if (isTtlExpired(parameters)) {
            LOG.d("Local ads TTL expired")
            (content as? BannersContent)
                ?.takeIf {
                    it.settings.isForegroundReloadEnabled
                            || forceFirstForegroundUpdate
                            || isParametersExpired(parameters)
                }
                ?.let {
                    it.banners.forEach {
                        it.isExpired = true
                    }
                }
        }
        // Content is delivered even when its banners were just marked expired; the callback sees
        // the flag.
        callback.onContentLoaded(content)
    }

    fun clearForceFirstForegroundUpdate() {
        forceFirstForegroundUpdate = false
    }

    fun findContent(info: AdvertisingContentInfo): AdvertisingContent? {
        return when (info) {
            is BannersAdvertisingContentInfo -> {
                val cache = cache ?: return null
                cache.findBannersContent(info)?.apply {
                    // closeTimeout is in seconds: with 10, a banner closed at time T becomes
                    // showable again after T+10 s, when its closeTimestamp is reset to 0.
                    val closeTimeoutMillis = TimeUnit.SECONDS.toMillis(settings.closeTimeout)
                    banners.forEach {
                        if (it.closeTimestamp + closeTimeoutMillis < System.currentTimeMillis()) {
                            it.closeTimestamp = 0
                        }
                    }
                }
            }
            is InterstitialAdvertisingContentInfo -> {
                val cache = cache ?: return null
                cache.findInterstitialContent(info)
            }
            else -> {
                // Any other info type has no content here.
                null
            }
        }
    }

    /**
     * Marks the banner closed now; findContent makes it showable again after closeTimeout seconds.
     */
    fun closeBanner(info: BannersAdvertisingContentInfo, bannerId: Long) {
        cache?.findBannersContent(info)?.banners?.firstOrNull { it.id == bannerId }?.closeTimestamp = System.currentTimeMillis()
    }

    fun isUpdateNeeded(): Boolean {
        val cache = cache
        return if (cache != null) {
            // A missing cache always counts as needing an update.
            isParametersExpired(cache.parameters)
        } else {
            true
        }
    }

    fun requestContent(info: AdvertisingContentInfo, callback: OnAdLoadedCallback) {
        if (cache != null) {
            deliverFromCache(info, callback)
        } else {
            pendingCacheLoad = OnAdCacheLoadedFromDb(info, callback)

            if (!loading) {
                loadAdsConfiguration()
            }
        }
    }

    fun deliverFromCache(info: AdvertisingContentInfo, callback: OnAdLoadedCallback) {
        // When nothing matches, the callback is not called at all.
        findContent(info)?.let {
            deliverContent(it, callback)
        }
    }

    fun storeConfiguration(
        configuration: AdsConfiguration,
        info: AdvertisingContentInfo? = null,
    ): AdvertisingContent? {
        val parameters = configuration.parameters
        val content = configuration.content.toList()
        // Each stored configuration replaces the whole cache, including banners' close timestamps
        // and expired flags.
        cache = AdCache(parameters, content)
        // Returning the matching content lets the remote source pass fresh server content to its
        // own callback.
        return info?.let {
            findContent(it)
        }
    }

    class OnAdCacheLoadedFromDb(val info: AdvertisingContentInfo, val callback: OnAdLoadedCallback)

    companion object {
        private val LOG = Log.getLog(AdLocalSource::class.java)
    }
}
