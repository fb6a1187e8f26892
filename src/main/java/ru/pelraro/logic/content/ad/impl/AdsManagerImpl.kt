package ru.pelraro.logic.content.ad.impl

import ru.pelraro.ads.model.entity.AdStatisticEntity
import ru.pelraro.data.cmd.database.AdvertisingContentInfo
import ru.pelraro.data.cmd.database.BannersAdvertisingContentInfo
import ru.pelraro.logic.content.ad.AdsManager
import ru.pelraro.logic.content.impl.CommonDataManager

/**
 * Loads ads through AdRepository: the stored configuration is fresh for 30 minutes, banners use the
 * server's TTL, and the first load refreshes from the server once.
 */
internal class AdsManagerImpl(private val dataManager: CommonDataManager) : AdsManager {

    /** A repository per content kind: each keeps one listener, and the interstitial and the banners load at once. */
    private val repositories = HashMap<Class<*>, AdRepository>()

    private fun repository(info: AdvertisingContentInfo) = repositories.getOrPut(info.javaClass) {
        val localSource = AdLocalSource(dataManager, 30, -1, true)
        AdRepository(localSource, AdRemoteSource(localSource, dataManager, true), dataManager)
    }

    override fun loadAd(info: AdvertisingContentInfo, listener: AdsManager.AdsLoadListener) =
        repository(info).loadAd(info, listener)

    override fun refreshAd(info: AdvertisingContentInfo) = repository(info).refreshAd(info)

    override fun closeBanner(bannerId: Long) =
        BannersAdvertisingContentInfo().let { repository(it).closeBanner(it, bannerId) }

    override fun sendStatistics(statistics: List<AdStatisticEntity>) = object : AdsManager.Call {
        override fun prepare() = this

        override fun execute() = dataManager.sendAdStatistics(statistics)
    }
}
