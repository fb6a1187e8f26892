package ru.pelraro.ads.ui.folder

import ru.pelraro.ads.model.data.FolderBanner

/**
 * Told when the user clicks a banner and when they take its banner quick action.
 */
interface BannerActionListener {
    fun onBannerClick(banner: FolderBanner) {}

    fun onBannerAction(banner: FolderBanner)
}
