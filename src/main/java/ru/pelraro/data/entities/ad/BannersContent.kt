package ru.pelraro.data.entities.ad

import ru.pelraro.logic.content.ad.Advertising

/**
 * The banners of the folder list, their settings and location, and the statistics of them all.
 */
class BannersContent(
    val settings: Settings,
    val location: Location,
    val banners: List<AdvertisingBanner>,
    val statistics: List<AdsStatistic>,
) : AdvertisingContent(Advertising.Type.BANNERS) {

    /**
     * The first banner goes at firstPosition, the next after every interval mails. A closed banner
     * stays closed for closeTimeout seconds. Ads show only in the folders listed.
     */
    class Settings(
        val firstPosition: Int,
        val interval: Int,
        val closeTimeout: Long,
        val letterInjectionMin: Int,
        val prefetchDistance: Int,
        val isForegroundReloadEnabled: Boolean,
        private val folders: List<String>,
    ) {
        fun isFolderAllowed(folderId: String?) = folderId in folders
    }

    /**
     * The ids the banners are shown for (filter) and not shown for (exclude).
     */
    class Location(val filter: List<String>, val exclude: List<String>)
}
