package ru.pelraro.ui.fragments.adapter

import android.content.Context
import ru.pelraro.ui.fragments.mailbox.PeopleSearchSuggestion

/**
 * The people section of the search box's suggestions.
 */
class PeopleSearchSuggestionsAdapter(context: Context?, people: ArrayList<PeopleSearchSuggestion>) :
    SectionedListAdapter.SectionAdapter(context, people)
