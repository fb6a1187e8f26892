package ru.pelraro.data.entities.ad;

/**
 * An ad banner.
 */
public class AdvertisingBanner {
}
