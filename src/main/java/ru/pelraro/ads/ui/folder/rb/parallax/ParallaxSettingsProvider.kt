package ru.pelraro.ads.ui.folder.rb.parallax

/**
 * What a parallax banner takes from the mail list: the height of a mail row, and whether parallax is on.
 */
interface ParallaxSettingsProvider {
    fun getMailItemHeight(isCompact: Boolean): Int

    fun shouldShowParallax(): Boolean
}
