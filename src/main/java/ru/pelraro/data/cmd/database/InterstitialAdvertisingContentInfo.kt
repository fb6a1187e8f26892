package ru.pelraro.data.cmd.database

/**
 * Asks for the interstitial.
 */
class InterstitialAdvertisingContentInfo : AdvertisingContentInfo()
