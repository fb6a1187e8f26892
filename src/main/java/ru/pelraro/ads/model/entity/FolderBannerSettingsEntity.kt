package ru.pelraro.ads.model.entity

/**
 * The settings shared by the banners of one content; closeTimeout is in seconds.
 */
class FolderBannerSettingsEntity(
    val letterInjectionMin: Int,
    val closeTimeout: Long,
    val prefetchDistance: Int,
    val isForegroundReloadEnabled: Boolean,
)
