package ru.pelraro.pin

/**
 * The app's analytics events for the pin feature.
 */
interface PinAnalytics
