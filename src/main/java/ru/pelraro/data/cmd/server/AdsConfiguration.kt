package ru.pelraro.data.cmd.server

import ru.pelraro.data.entities.ad.AdvertisingContent
import ru.pelraro.data.entities.ad.AdvertisingParameters

/**
 * Advertising configuration sent by the server: its parameters (none before the first load) and
 * its content, one per kind.
 */
class AdsConfiguration(val parameters: AdvertisingParameters?, val content: List<AdvertisingContent>)
