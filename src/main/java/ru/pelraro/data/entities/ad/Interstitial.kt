package ru.pelraro.data.entities.ad

import ru.pelraro.logic.content.ad.Advertising

/**
 * The interstitial of the ads configuration: the provider whose full-screen ad shows now, if any.
 */
class Interstitial(val current: AdsProvider?) : AdvertisingContent(Advertising.Type.INTERSTITIAL)
