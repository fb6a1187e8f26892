package ru.pelraro.ui.fragments.view.statusbar

import android.app.Activity
import android.graphics.Color

/**
 * Colours the status bar of full-screen mail screens.
 */
object StatusBarConfigurator {

    @JvmStatic
    fun configure(activity: Activity) {
        activity.window.statusBarColor = Color.BLACK
    }
}
