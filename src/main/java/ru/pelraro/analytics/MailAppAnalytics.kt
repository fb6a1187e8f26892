package ru.pelraro.analytics

import android.content.Context
import ru.pelraro.util.log.Level
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig

/**
 * The app's analytics events. Each event is written as one line to the app's log.
 */
@LogConfig(logLevel = Level.D, logTag = "MailAppAnalytics")
class MailAppAnalytics(private val context: Context) {

    fun workerStarted(name: String) {
        LOG.d("workerStarted name=$name")
    }

    fun sendingOpenUrlWorkStarted(url: String?, source: String?, campaign: String?, timestamp: Long, fromWorker: Boolean) {
        LOG.d("sendingOpenUrlWorkStarted url=$url source=$source campaign=$campaign timestamp=$timestamp fromWorker=$fromWorker")
    }

    fun workerSuccess(name: String) {
        LOG.d("workerSuccess name=$name")
    }

    fun workerError(name: String, message: String?) {
        LOG.d("workerError name=$name message=$message")
    }

    companion object {
        private val LOG = Log.getLog(MailAppAnalytics::class.java)
    }
}
