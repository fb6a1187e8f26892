package ru.pelraro.ui.fragments.adapter

import android.content.Context

/**
 * The section of the search box's suggestions that offers the typed text.
 */
class SimpleSearchSuggestionsAdapter(context: Context?) : SectionedListAdapter.SectionAdapter(context, emptyList())
