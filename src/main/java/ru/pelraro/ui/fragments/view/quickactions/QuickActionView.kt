package ru.pelraro.ui.fragments.view.quickactions

import android.content.Context
import android.widget.LinearLayout

/**
 * A list row with its quick actions: the row's own view first, then a button for each action.
 */
class QuickActionView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun setActions(actions: ActionsAdapter) {
        while (childCount > 1) {
            removeViewAt(1)
        }
        actions.addActions(this)
    }
}
