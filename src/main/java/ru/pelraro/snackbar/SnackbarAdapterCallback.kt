package ru.pelraro.snackbar

/**
 * Told when a snackbar is shown and when it goes away.
 */
open class SnackbarAdapterCallback {
    open fun onSnackbarShown() {}

    open fun onSnackbarDismissed() {}
}
