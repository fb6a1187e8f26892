package ru.pelraro.pin

/**
 * The app's data for the pin feature.
 */
interface PinDataRepository
