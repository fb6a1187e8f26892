package ru.pelraro.data.entities.ad

/**
 * When the configuration came from the server (ms) and how long its banners stay fresh (s).
 */
class AdvertisingParameters(val lastRefresh: Long, val ttl: Long)
