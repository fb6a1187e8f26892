package ru.pelraro.data.cmd.database

/**
 * Asks for the banners of the folder list.
 */
class BannersAdvertisingContentInfo : AdvertisingContentInfo()
