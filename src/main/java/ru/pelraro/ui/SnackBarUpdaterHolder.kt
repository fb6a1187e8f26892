package ru.pelraro.ui

import ru.pelraro.snackbar.SnackbarUpdater

/**
 * A screen that can show snackbars for the fragments it hosts.
 */
interface SnackBarUpdaterHolder {
    fun getSnackBarUpdater(): SnackbarUpdater
}
