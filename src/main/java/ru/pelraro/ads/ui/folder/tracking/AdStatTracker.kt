package ru.pelraro.ads.ui.folder.tracking

import ru.pelraro.ads.model.entity.AdStatisticEntity

/**
 * Sends the statistics of shown and clicked banners.
 */
interface AdStatTracker {
    fun track(statistics: List<AdStatisticEntity>)
}
