package ru.pelraro.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import androidx.appcompat.view.menu.ActionMenuItem
import androidx.appcompat.widget.Toolbar
import com.my.mail.R

/**
 * The search screen's toolbar: the search box (R.id.search_edit_text), shown once showSearchView
 * is called, and in edit mode the select-all view (R.id.select_all) instead, which acts as the
 * home item.
 */
class CustomSearchToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {

    val searchEditText: AutoCompleteTextView
        get() = findViewById(R.id.search_edit_text)

    fun getSelectAllView(): View = findViewById(R.id.select_all)

    override fun onFinishInflate() {
        super.onFinishInflate()
        getSelectAllView().setOnClickListener {
            generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
                ?.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, ActionMenuItem(context, 0, android.R.id.home, 0, 0, null))
        }
    }

    fun isSearchViewShown() = searchEditText.visibility == VISIBLE

    fun showSearchView() {
        searchEditText.visibility = VISIBLE
    }

    fun requestSearchFocus() {
        searchEditText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(searchEditText, 0)
    }

    fun setEditMode(editMode: Boolean) {
        searchEditText.visibility = if (editMode) GONE else VISIBLE
        getSelectAllView().visibility = if (editMode) VISIBLE else GONE
        if (!editMode) {
            title = null
        }
    }

    fun setNavigationClickListener(listener: OnClickListener) {
        setNavigationOnClickListener(listener)
    }
}
