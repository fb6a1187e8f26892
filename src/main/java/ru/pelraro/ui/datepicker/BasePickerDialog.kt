/*
 * A Caldroid calendar fragment that keeps a cache of views by id and closes itself whenever it is
 * paused.
 */
package ru.pelraro.ui.datepicker

import android.view.View
import com.roomorama.caldroid.CaldroidFragment

open class BasePickerDialog : CaldroidFragment() {

    val viewsById: MutableMap<Int, View> = LinkedHashMap()

    open fun clearViews() {
        viewsById.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is emptied after the base class tears down the views, so it never holds views
        // from a destroyed layout.
        clearViews()
    }

    /**
     * Dismisses the dialog whenever it is paused.
     */
    override fun onPause() {
        super.onPause()
        dismissAllowingStateLoss()
    }
}
