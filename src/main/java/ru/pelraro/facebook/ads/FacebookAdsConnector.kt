package ru.pelraro.facebook.ads

/**
 * The Facebook ads feature.
 */
interface FacebookAdsConnector {
    fun createViewFactory(): FacebookViewFactory?
}
