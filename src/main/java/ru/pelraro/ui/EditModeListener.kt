package ru.pelraro.ui

/**
 * A screen told when its mail list enters or leaves edit mode.
 */
interface EditModeListener {
    fun onEditModeChanged(editMode: Boolean)
}
