package ru.pelraro.data.entities.ad;

/**
 * A statistics URL of an ad.
 */
public class AdvertisingUrl {
}
