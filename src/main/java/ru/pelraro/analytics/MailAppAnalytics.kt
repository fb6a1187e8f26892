package ru.pelraro.analytics

import android.content.Context
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig

/**
 * The app's analytics events. No analytics service is reached here: each event is logged.
 */
@LogConfig(logTag = "MailAppAnalytics")
class MailAppAnalytics(private val context: Context) {

    private val log: Log = Log.getLog(MailAppAnalytics::class.java)

    fun onCategoryFeedbackPlateShown(category: String?, meta: String) {
        log.i("Category feedback plate shown: category=$category, meta=$meta")
    }

    fun onCategoryFeedbackPlateClicked(action: String, category: String?, meta: String) {
        log.i("Category feedback plate clicked: action=$action, category=$category, meta=$meta")
    }
}
