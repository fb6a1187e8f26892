package ru.pelraro.util.reporter

import android.content.Context

/**
 * The app's reporter, on the application context.
 */
class AppReporter private constructor(context: Context) : AbstractErrorReporter(context) {

    companion object {
        @JvmStatic
        fun getInstance(context: Context?): AppReporter = AppReporter(context!!.applicationContext)
    }
}
