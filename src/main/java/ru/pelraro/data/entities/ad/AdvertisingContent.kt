package ru.pelraro.data.entities.ad

import ru.pelraro.logic.content.ad.Advertising

/**
 * One kind of content of the ads configuration.
 */
open class AdvertisingContent(val type: Advertising.Type)
