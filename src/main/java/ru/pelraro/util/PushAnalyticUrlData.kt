package ru.pelraro.util

import android.net.Uri

/**
 * Analytics data that a push carries in the query of its URL: the action, the URL it opens, its
 * source and its campaign.
 */
class PushAnalyticUrlData(
    val action: String?,
    val url: String?,
    val source: String?,
    val campaign: String?
) {

    companion object {
        /**
         * Null when the string is not an absolute hierarchical URL (an empty string included).
         */
        @JvmStatic
        fun parse(url: String): PushAnalyticUrlData? {
            val uri = Uri.parse(url)
            if (!uri.isAbsolute || !uri.isHierarchical) {
                return null
            }
            return PushAnalyticUrlData(
                uri.getQueryParameter("action"),
                uri.getQueryParameter("url"),
                uri.getQueryParameter("source"),
                uri.getQueryParameter("campaign")
            )
        }
    }
}
