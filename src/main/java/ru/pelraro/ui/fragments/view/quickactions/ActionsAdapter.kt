package ru.pelraro.ui.fragments.view.quickactions

/**
 * Gives a row's quick actions to its QuickActionView.
 */
interface ActionsAdapter {
    fun addActions(view: QuickActionView)
}
