package ru.pelraro.ui.fragments.mailbox

import android.content.Context
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig

/**
 * Search analytics: each event is a log line.
 */
@LogConfig(logTag = "SearchAnalytics")
class SearchAnalyticsHandler(private val context: Context) {

    fun onSearchStarted(searchText: String, querySourceAlias: String, isUserPerspectiveNewSearch: Boolean) {
        log.i("search started: source=$querySourceAlias new=$isUserPerspectiveNewSearch length=${searchText.length}")
    }

    fun onAdvancedSearchOpened() = log.i("advanced search opened")

    fun onResultsShown() = log.i("results shown")

    fun onEmptyResults() = log.i("empty results")

    fun onSearchTypeChanged(type: SearchMailsFragment.SearchType) = log.i("search type: $type")

    companion object {
        private val log = Log.getLog(SearchAnalyticsHandler::class.java)
    }
}

/**
 * Performance traces of the search; a trace's start is a log line.
 */
@LogConfig(logTag = "PerformanceMonitor")
class PerformanceMonitor private constructor() {

    fun getSearchRequestTrace() = Trace("search_request")

    fun getSearchScreenTrace() = Trace("search_screen")

    class Trace(private val name: String) {
        fun start() = log.d("trace $name started")
    }

    companion object {
        private val log = Log.getLog(PerformanceMonitor::class.java)
        private val instance = PerformanceMonitor()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
