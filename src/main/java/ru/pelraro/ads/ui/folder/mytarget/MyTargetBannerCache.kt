package ru.pelraro.ads.ui.folder.mytarget

import com.my.target.common.BaseAd

/**
 * 'MyTarget' Nativ Ad Galerie
 */
class MyTargetBannerCache {
    /**
     * Ads are keyed by adapter position and size flag, so a small and a big banner at the same
     * position are stored separately. A put to an existing key replaces the stored ad.
     */
    private val banners = HashMap<Pair<Int, Boolean>, BaseAd>()

    /**
     * Holt das Banner nach seiner Position und der Angabe, ob es ein großes Banner ist
     *
     * @param position Index, der die Position des Banners angibt
     * @param isBigBanner Angabe, ob das große Banner angefordert wird
     * @return das gespeicherte Banner oder null
     */
    @JvmOverloads
    internal operator fun get(
        position: Int,
        isBigBanner: Boolean = false,
    ): BaseAd? = banners[Pair(position, isBigBanner)]

    /**
     * Wenn mTNativeAd im Cache existiert, wird ein true zurückgegeben
     *
     * @param banner Anzeige
     * @return true, wenn das Banner im Cache liegt
     */
    fun contains(banner: BaseAd): Boolean = banners.values.contains(banner)

    /**
     * Speichert mTNativeAd-Objekte in der Galerie nach Index und Bannergröße
     *
     * @param position Index, der die Position des Banners angibt
     * @param banner Anzeigenobjekt
     * @param isBigBanner Angabe, ob es ein großes Banner ist
     */
    @JvmOverloads
    internal fun put(
        position: Int,
        banner: BaseAd,
        isBigBanner: Boolean = false,
    ) {
        banners[Pair(position, isBigBanner)] = banner
    }
}
