package ru.pelraro.util.sound

import android.provider.Settings

/**
 * The sounds the app plays.
 */
object Sounds {

    fun cleanFolder() = Sound(Settings.System.DEFAULT_NOTIFICATION_URI)

    fun changeMails() = Sound(Settings.System.DEFAULT_NOTIFICATION_URI)
}
