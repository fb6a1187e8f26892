package ru.pelraro.ui.fragments.mailbox.filter.search

import ru.pelraro.data.entities.RecentMailboxSearch
import ru.pelraro.ui.fragments.mailbox.PeopleSearchSuggestion

interface SearchMailsContract {

    interface View {
        fun onSuggestionsLoaded(result: SearchSuggestionResult)
    }

    interface Presenter {
        fun loadSuggestions()
    }
}

/**
 * What the search box suggests: people to search mails from and the recent searches.
 */
class SearchSuggestionResult(
    val peopleSuggestions: List<PeopleSearchSuggestion>?,
    val recentSearches: List<RecentMailboxSearch>?
)
