package ru.pelraro.ui.fragments.adapter

import android.content.Context
import ru.pelraro.data.entities.RecentMailboxSearch

/**
 * The recent searches section of the search box's suggestions.
 */
class RecentSearchesAdapter(context: Context?, recentSearches: List<RecentMailboxSearch>?) :
    SectionedListAdapter.SectionAdapter(context, recentSearches.orEmpty())
