package ru.pelraro.ads.ui.folder

import ru.pelraro.ads.model.data.FolderBanner

/**
 * Told when a banner's ad is shown in its holder.
 */
fun interface OnBannerVisibleListener {
    fun onBannerVisible(banner: FolderBanner)
}
