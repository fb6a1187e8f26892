/*
 * Entry point that asks both the local cache and the server for an ad and forwards each result to
 * the listener of the latest loadAd call. Each source reports through its own LoadCallback, whose
 * Source value appears in the logs; banner content is checked against the current folder, and
 * content not allowed there makes a hideable listener hide ads instead. Closing a banner records
 * the close time and at once asks the local source to deliver again.
 */
package ru.pelraro.logic.content.ad.impl

import java.lang.ref.WeakReference

import ru.pelraro.data.cmd.database.AdvertisingContentInfo
import ru.pelraro.data.cmd.database.BannersAdvertisingContentInfo
import ru.pelraro.data.entities.ad.AdvertisingContent
import ru.pelraro.data.entities.ad.BannersContent
import ru.pelraro.logic.content.ad.AdsManager
import ru.pelraro.logic.content.ad.Advertising
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig

@LogConfig(logTag = "AdRepository")
internal class AdRepository(
    private val adLocalSource: AdLocalSource,
    private val adRemoteSource: AdRemoteSource,
    private val dataManager: CommonDataManager,
) {

    /**
     * Held weakly, so once the listener is garbage collected, results and errors are dropped
     * silently.
     */
    private var listenerReference: WeakReference<AdsManager.AdsLoadListener>? = null

    private val localCallback = LoadCallback(Source.LOCAL)
    private val remoteCallback = LoadCallback(Source.REMOTE)

    private fun isBannerFolderAllowed(content: BannersContent): Boolean {
        // The folder id is read when content arrives, not when loadAd is called.
        return content.settings.isFolderAllowed(dataManager.currentFolderId)
    }

    private fun isContentAllowed(content: AdvertisingContent): Boolean {
        return when (content.type) {
            Advertising.Type.BANNERS -> {
                isBannerFolderAllowed(content as BannersContent)
            }
            else -> {
                true
            }
        }
    }

    fun loadAd(info: AdvertisingContentInfo, adsLoadListener: AdsManager.AdsLoadListener) {
        LOG.d("Start loading ad")
        // Replaces any earlier listener, so results of earlier loads still in flight go to this
        // one.
        listenerReference = WeakReference(adsLoadListener)
        // The local request comes first, so cached content can reach the listener before the
        // server answers.
        adLocalSource.requestContent(info, localCallback)
        adRemoteSource.load(info, remoteCallback)
    }

    fun refreshAd(info: AdvertisingContentInfo) {
        // Uses only the local cache; no server request is made.
        adLocalSource.requestContent(info, localCallback)
    }

    fun closeBanner(info: BannersAdvertisingContentInfo, bannerId: Long) {
        adLocalSource.closeBanner(info, bannerId)
        // Re-delivers so the listener gets the banner list carrying the new close timestamp.
        refreshAd(info)
    }

    private inner class LoadCallback(private val source: Source) : OnAdLoadedCallback {
        override fun onContentLoaded(content: AdvertisingContent) {
            // Non-banner content is always allowed; banner content that is not allowed is not
            // passed on, and a listener that is not hideable gets no call.
            if (isContentAllowed(content)) {
                LOG.d("$source ad loaded")
                listenerReference?.get()?.onAdLoaded(content)
            } else {
                LOG.d("$source ad loaded, but refresh is not allowed")
                (listenerReference?.get() as? AdsManager.HideableAdsLoadListener)?.hideAds()
            }
        }

        override fun onError() {
            LOG.w("$source ad load error")
            // Errors are forwarded without any content check.
            listenerReference?.get()?.onError()
        }
    }

    private enum class Source {
        LOCAL, REMOTE
    }

    companion object {
        private val LOG = Log.getLog(AdRepository::class.java)
    }
}
