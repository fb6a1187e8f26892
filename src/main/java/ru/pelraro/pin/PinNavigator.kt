package ru.pelraro.pin

/**
 * The app's navigation for the pin feature.
 */
interface PinNavigator
