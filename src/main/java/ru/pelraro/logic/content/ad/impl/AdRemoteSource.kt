/*
 * Fetches ad configurations from the server through the data manager and writes each answer into
 * the local source, which returns the content matching the request. load allows one request at a
 * time; on success it decides whether to hand the content to the callback and whether to start a
 * further fetch whose answer only refreshes the cache. The force-first-foreground flag matters
 * only on the first successful load, after which the local source's copy of it is cleared as well.
 */
package ru.pelraro.logic.content.ad.impl

import ru.pelraro.data.cmd.database.AdvertisingContentInfo
import ru.pelraro.data.cmd.server.AdsConfiguration
import ru.pelraro.data.entities.ad.AdvertisingContent
import ru.pelraro.data.entities.ad.BannersContent
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.ad.Advertising
import ru.pelraro.logic.content.impl.CommonDataManager

internal class AdRemoteSource(
    private val localSource: AdLocalSource,
    private val dataManager: CommonDataManager,
    private val forceFirstForegroundUpdate: Boolean,
) {

    private var loadInProgress: Boolean = false
    /**
     * Becomes true after the first successful server response and stays true.
     */
    private var initialLoadDone: Boolean = false

    private fun shouldLoadNext(foregroundUpdate: Boolean, content: AdvertisingContent): Boolean {
        // Interstitials are always handed on; banners only on a foreground update or when their
        // settings enable foreground reload.
        return when (content.type) {
            Advertising.Type.INTERSTITIAL -> {
                true
            }
            Advertising.Type.BANNERS -> {
                when {
                    foregroundUpdate -> true
                    (content as BannersContent).settings.isForegroundReloadEnabled -> true
                    else -> false
                }
            }
            else -> {
                false
            }
        }
    }

    /**
     * Follow-up fetch: its result only refreshes the cache and reaches no callback, and empty or
     * failed answers are ignored.
     */
    private fun loadServerAds(info: AdvertisingContentInfo) {
        dataManager.loadServerAds(info, object : DataManager.LoadServerAdsListener {
            override fun onServerAdsLoaded(configuration: AdsConfiguration) {
                localSource.storeConfiguration(configuration, info)
            }

            override fun onServerAdsEmpty() {
                /*no-op*/
            }

            override fun onError() {
                /*no-op*/
            }
        })
    }

    fun load(info: AdvertisingContentInfo, callback: OnAdLoadedCallback) {
        // Every server response clears loadInProgress, so only a call made while a request is in
        // flight starts none.
        if (!loadInProgress) {
            loadInProgress = true
            dataManager.loadServerAds(info, object : DataManager.LoadServerAdsListener {
                override fun onServerAdsLoaded(configuration: AdsConfiguration) {
                    loadInProgress = false
                    // Computed before storeConfiguration so isUpdateNeeded judges the cache as it
                    // was before this response; with the force flag false this is always false.
                    val foregroundUpdate = (localSource.isUpdateNeeded() || !initialLoadDone) && forceFirstForegroundUpdate
                    localSource.storeConfiguration(configuration, info)?.let {
                        if (shouldLoadNext(foregroundUpdate, it)) {
                            callback.onContentLoaded(it)
                        }
                    }
                    if (foregroundUpdate) {
                        // A foreground update triggers one further fetch for the same info.
                        loadServerAds(info)
                    }
                    if (!initialLoadDone) {
                        initialLoadDone = true
                        localSource.clearForceFirstForegroundUpdate()
                    }
                }

                override fun onServerAdsEmpty() {
                    // An empty answer calls no callback, so the caller gets neither content nor
                    // error.
                    loadInProgress = false
                }

                override fun onError() {
                    loadInProgress = false
                    callback.onError()
                }
            })
        }
    }
}
