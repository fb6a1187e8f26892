package ru.pelraro.logic.search

import android.content.Context

/**
 * Search settings: the new search is on.
 */
class SearchConfig private constructor(val isNewSearchEnabled: Boolean) {

    companion object {
        @JvmStatic
        fun from(context: Context) = SearchConfig(true)
    }
}
