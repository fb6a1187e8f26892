package ru.pelraro.ui.quickactions

/**
 * The quick actions of the banners.
 */
interface QuickActionInfoProvider {
    fun getDebugActionInfo(): QuickActionInfo

    fun getBannerActionInfo(): QuickActionInfo
}
