package ru.pelraro.snackbar

/**
 * Snackbars shown above an anchor view, which can change.
 */
interface BaseSnackBarUpdater {
    fun updateAnchorViewId(anchorViewId: Int)
}
