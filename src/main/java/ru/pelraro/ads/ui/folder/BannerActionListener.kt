package ru.pelraro.ads.ui.folder

import ru.pelraro.ads.model.data.FolderBanner

/**
 * Told when the user takes a banner's quick action, and by a banner's holder when it is clicked.
 */
interface BannerActionListener {
    fun onBannerClick(banner: FolderBanner) {}

    fun onBannerAction(banner: FolderBanner)
}
