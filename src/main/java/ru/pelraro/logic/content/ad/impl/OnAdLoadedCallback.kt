package ru.pelraro.logic.content.ad.impl

import ru.pelraro.data.entities.ad.AdvertisingContent

/**
 * Told by a source of ads content.
 */
internal interface OnAdLoadedCallback {
    fun onContentLoaded(content: AdvertisingContent)

    fun onError()
}
