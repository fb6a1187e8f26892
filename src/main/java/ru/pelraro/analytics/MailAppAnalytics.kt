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

    fun workerStarted(name: String) {
        log.i("workerStarted name=$name")
    }

    fun sendingOpenUrlWorkStarted(url: String?, source: String?, campaign: String?, timestamp: Long, fromWorker: Boolean) {
        log.i("sendingOpenUrlWorkStarted url=$url source=$source campaign=$campaign timestamp=$timestamp fromWorker=$fromWorker")
    }

    fun workerSuccess(name: String) {
        log.i("workerSuccess name=$name")
    }

    fun workerError(name: String, message: String?) {
        log.i("workerError name=$name message=$message")
    }

    companion object {
        private val log = Log.getLog(MailAppAnalytics::class.java)
    }
}
