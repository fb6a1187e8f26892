package ru.pelraro.data.entities;

import ru.pelraro.ui.fragments.mailbox.SearchMailsFragment;

/**
 * A search made before: its text and the tab it was made on. Shown by its text.
 */
public class RecentMailboxSearch {

    private final String text;
    private final SearchMailsFragment.SearchType searchType;

    public RecentMailboxSearch(String text, SearchMailsFragment.SearchType searchType) {
        this.text = text;
        this.searchType = searchType;
    }

    public String getText() {
        return text;
    }

    public SearchMailsFragment.SearchType getSearchType() {
        return searchType;
    }

    @Override
    public String toString() {
        return text;
    }
}
