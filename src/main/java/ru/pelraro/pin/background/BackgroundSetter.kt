package ru.pelraro.pin.background

/**
 * Sets the background of the pin screens.
 */
interface BackgroundSetter
