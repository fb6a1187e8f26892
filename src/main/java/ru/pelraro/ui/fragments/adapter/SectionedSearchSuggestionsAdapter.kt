package ru.pelraro.ui.fragments.adapter

import android.content.Context
import ru.pelraro.logic.content.MailboxContext
import ru.pelraro.ui.fragments.mailbox.PeopleSearchSuggestion
import ru.pelraro.ui.fragments.mailbox.SearchSuggestion

/**
 * The search box's suggestions: recent searches holding the typed text (all of them before any
 * is typed), people other than the account itself whose address holds it, and the text itself
 * to search in the mails.
 */
class SectionedSearchSuggestionsAdapter(
    context: Context?,
    private val people: List<PeopleSearchSuggestion>?,
    private val mailboxContext: MailboxContext
) : SectionedListAdapter() {

    override fun filterSection(adapter: SectionAdapter, text: String): List<Any> = when {
        adapter is RecentSearchesAdapter -> adapter.all.filter { it.toString().contains(text, ignoreCase = true) }
        text.isEmpty() -> emptyList()
        adapter is PeopleSearchSuggestionsAdapter -> people.orEmpty().filter {
            it.address.contains(text, ignoreCase = true) && !it.address.contains(mailboxContext.profile.login, ignoreCase = true)
        }
        adapter is SimpleSearchSuggestionsAdapter -> listOf(SearchSuggestion(text))
        else -> emptyList()
    }
}
