package ru.pelraro.ui.fragments.view.toolbar.base

import android.content.Context
import com.my.mail.R

/**
 * Makes the toolbar configuration of the app's theme.
 */
class ThemeConfigToolbarConfigurationCreator(private val context: Context?) {

    fun create() = ThemeToolbarConfig(
        android.R.drawable.arrow_down_float,
        android.R.drawable.ic_menu_close_clear_cancel,
        androidx.appcompat.R.drawable.abc_ic_ab_back_material,
        R.menu.search_toolbar
    )
}
