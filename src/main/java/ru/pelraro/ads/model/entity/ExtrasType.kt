package ru.pelraro.ads.model.entity

/**
 * Named as AdsProvider.BannerType's constants.
 */
enum class ExtrasType {
    NATIVE, PARALLAX
}
