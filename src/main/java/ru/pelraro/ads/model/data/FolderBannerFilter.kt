package ru.pelraro.ads.model.data

/**
 * The ids a banner is shown for (filter) and not shown for (exclude).
 */
class FolderBannerFilter private constructor(val filter: List<String>, val exclude: List<String>) {

    companion object {
        fun create(filter: List<String>, exclude: List<String>) = FolderBannerFilter(filter, exclude)
    }
}
