package ru.pelraro.logic.content.ad.impl

import ru.pelraro.ads.model.entity.AdStatisticEntity
import ru.pelraro.data.cmd.database.AdvertisingContentInfo
import ru.pelraro.logic.content.ad.AdsManager
import ru.pelraro.logic.content.impl.CommonDataManager

/**
 * Loads ads through AdRepository: the stored configuration is fresh for 30 minutes, banners use the
 * server's TTL, and the first load refreshes from the server once.
 */
internal class AdsManagerImpl(private val dataManager: CommonDataManager) : AdsManager {

    private val localSource = AdLocalSource(dataManager, 30, -1, true)
    private val repository = AdRepository(localSource, AdRemoteSource(localSource, dataManager, true), dataManager)

    override fun loadAd(info: AdvertisingContentInfo, listener: AdsManager.AdsLoadListener) =
        repository.loadAd(info, listener)

    override fun refreshAd(info: AdvertisingContentInfo) = repository.refreshAd(info)

    override fun sendStatistics(statistics: List<AdStatisticEntity>) = object : AdsManager.Call {
        override fun prepare() = this

        override fun execute() = dataManager.sendAdStatistics(statistics)
    }
}
