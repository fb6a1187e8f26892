package ru.pelraro.ui.fragments.mailbox

/**
 * Analytics of a mail list; a search's list keeps the handler of its search analytics.
 */
class MailListAnalytics {

    private var searchAnalyticsHandler: SearchAnalyticsHandler? = null

    fun setSearchAnalyticsHandler(handler: SearchAnalyticsHandler) {
        searchAnalyticsHandler = handler
    }
}
