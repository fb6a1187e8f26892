package ru.pelraro.ui

/**
 * The screen that a view is shown on.
 */
interface ViewNavigator {
    fun closeScreen()
}
