package ru.pelraro.analytics

import android.content.Context
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig

/**
 * The app's analytics events. No analytics service is reached from here: each event is a log line.
 */
@LogConfig(logTag = "MailAppAnalytics")
class MailAppAnalytics(private val context: Context) {

    fun settingsFoldersError(errorClass: String) {
        log.i("settings folders error: $errorClass")
    }

    fun accessErrorProfileNull() {
        log.i("access error: profile null")
    }

    companion object {
        private val log = Log.getLog(MailAppAnalytics::class.java)
    }
}
