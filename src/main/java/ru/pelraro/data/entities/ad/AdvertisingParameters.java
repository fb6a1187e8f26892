package ru.pelraro.data.entities.ad;

/**
 * Parameters of ad loading.
 */
public class AdvertisingParameters {
}
