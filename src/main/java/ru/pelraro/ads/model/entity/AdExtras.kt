package ru.pelraro.ads.model.entity

/**
 * What a provider shows with: its RB texts and images, and parallax images when it has them.
 */
class AdExtras(
    val bannerIdExtra: String?,
    val trackLink: String?,
    val type: ExtrasType,
    val parallax: AdParallaxExtras?,
    val rb: AdRbExtras,
)
