package ru.pelraro.analytics

import android.content.Context

/**
 * Gives code outside the Hilt graph the app's analytics.
 */
object MailAppDependencies {

    @JvmStatic
    fun analytics(context: Context?): MailAppAnalytics = MailAppAnalytics(context!!.applicationContext)
}
