package ru.pelraro.logic.navigation

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes

/**
 * Opens the app's screens by action: the manifest names the screen that takes each action.
 */
class Navigator(private val context: Context) {

    fun createIntent(@StringRes action: Int): Intent =
        Intent(context.getString(action)).setPackage(context.packageName)
}
