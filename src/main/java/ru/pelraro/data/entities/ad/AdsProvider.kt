/*
 * Holds one ad provider's settings, texts, images, bid and statistics. All of them are read-only
 * properties fixed at construction, and optional texts and links are nullable. Type names the
 * provider kind, and BannerType separates native banners from parallax banners. Image pairs a URL
 * with a width and height.
 */
package ru.pelraro.data.entities.ad

/**
 * One provider of a banner, in the server's order: its kind, placement, texts, images and
 * statistics.
 */
class AdsProvider(
    val id: Long,
    val type: Type,
    val bannerType: BannerType,
    val placementId: String,
    val delayTimeout: Long,
    val title: String?,
    val description: String?,
    val iconUrl: String?,
    val imageUrl: String?,
    val rating: Double,
    val deepLink: String?,
    val ctaTitle: String?,
    val externId: String?,
    val disclaimerDescription: String?,
    val ageRestrictions: String?,
    val bannerIdExtra: String?,
    val trackLink: String?,
    val mytargetData: String?,
    val bid: Double,
    val prebidId: String?,
    val parallaxImages: List<Image>,
    val parallaxLandscapeImage: Image?,
    val parallaxPortraitImage: Image?,
    val statistics: List<AdsStatistic>,
) {

    /**
     * Named as the constants of AdProviderType.
     */
    enum class Type {
        STUB, RB_SERVER, RB_SERVER_PARALLAX, RB_SERVER_BIG, RB_SERVER_MULTIFORMAT, FACEBOOK, GOOGLE, GOOGLE_X_50,
        GOOGLE_X_250, GOOGLE_X_NATIVE, GOOGLE_VIDEO, GOOGLE_MULTIFORMAT, MY_TARGET, MY_TARGET_MULTIFORMAT, MY_TARGET_WEB
    }

    /**
     * This is independent of Type: it says how the banner is laid out, not which provider serves
     * it.
     */
    enum class BannerType {
        NATIVE, PARALLAX
    }

    /**
     * Used for every entry in parallaxImages and for the landscape and portrait images.
     */
    class Image(val url: String, val width: Int, val height: Int)
}
