package ru.pelraro.ads.model.entity

/**
 * Texts and images of an RB server banner.
 */
class AdRbExtras(
    val title: String?,
    val description: String?,
    val iconUrl: String?,
    val imageUrl: String?,
    val rating: String,
    val deepLink: String?,
    val ctaTitle: String?,
    val externId: String?,
    val disclaimerDescription: String?,
    val ageRestrictions: String?,
)
