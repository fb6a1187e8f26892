package ru.pelraro.ui

/**
 * A screen that fades its content while a panel is open over it.
 */
interface FadeListener {
    fun onFadeChanged(faded: Boolean)
}
