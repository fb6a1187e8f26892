/*
 * Holds one ads configuration in memory and looks up its content by kind.
 */
package ru.pelraro.logic.content.ad.impl

import ru.pelraro.data.cmd.database.BannersAdvertisingContentInfo
import ru.pelraro.data.cmd.database.InterstitialAdvertisingContentInfo
import ru.pelraro.data.entities.ad.AdvertisingContent
import ru.pelraro.data.entities.ad.AdvertisingParameters
import ru.pelraro.data.entities.ad.BannersContent
import ru.pelraro.logic.content.ad.Advertising

/**
 * The ads configuration held in memory.
 */
internal class AdCache(val parameters: AdvertisingParameters?, private val content: List<AdvertisingContent>) {

    /**
     * Returns the first BannersContent in list order, or null when the list has none.
     */
    fun findBannersContent(info: BannersAdvertisingContentInfo): BannersContent? =
        content.filterIsInstance<BannersContent>().firstOrNull()

    /**
     * Matches by the type field rather than by class: the first entry of type INTERSTITIAL, or
     * null.
     */
    fun findInterstitialContent(info: InterstitialAdvertisingContentInfo): AdvertisingContent? =
        content.firstOrNull { it.type == Advertising.Type.INTERSTITIAL }
}
