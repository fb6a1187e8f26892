package ru.pelraro.snackbar

/**
 * Shows snackbars on its screen.
 */
interface SnackbarUpdater {
    fun showSnackbar(params: SnackbarParams)
}
