package ru.pelraro.ui

/**
 * A screen told of the account picked in its bottom bar.
 */
interface AccountSelectionListener {
    fun onAccountSelected(login: String)
}
