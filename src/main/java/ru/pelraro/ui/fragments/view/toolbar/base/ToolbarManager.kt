/*
 * ToolbarManagerFactory builds a ToolbarManager from an activity, a ThemeToolbarConfig and the
 * toolbar it acts on. applyTheme puts the configuration's back icon on the toolbar as its
 * navigation icon. applyBackground paints a view with the app's bg colour, resolved through the
 * activity. setDivider makes a divider visible and does nothing for null.
 */
package ru.pelraro.ui.fragments.view.toolbar.base

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.my.mail.R

/**
 * Applies a theme's toolbar configuration to a screen's toolbar.
 */
class ToolbarManager(
    private val activity: FragmentActivity,
    private val configuration: ThemeToolbarConfig,
    private val toolbar: Toolbar
) {
    fun getConfiguration() = configuration

    fun setDivider(divider: View?) {
        divider?.visibility = View.VISIBLE
    }

    fun applyBackground(view: View) {
        view.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg))
    }

    fun applyTheme() {
        toolbar.setNavigationIcon(configuration.getBackIcon())
    }
}

class ToolbarManagerFactory {

    fun create(activity: FragmentActivity, configuration: ThemeToolbarConfig, toolbar: Toolbar) =
        ToolbarManager(activity, configuration, toolbar)
}
