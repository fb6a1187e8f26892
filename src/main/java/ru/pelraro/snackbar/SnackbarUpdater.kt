package ru.pelraro.snackbar

/**
 * Shows snackbars on its screen. A screen that lays snackbars out itself shows them in
 * onSnackbarShow and is told of a shown one's change and of one added to the shown ones.
 */
interface SnackbarUpdater {
    fun showSnackbar(params: SnackbarParams)

    /**
     * True when the screen showed the snackbar.
     */
    fun onSnackbarShow(params: SnackbarParams): Boolean = false

    fun onSnackbarStateChanged(oldState: SnackbarParams, newState: SnackbarParams) {}

    fun onSnackbarAdd(params: SnackbarParams) {}
}
