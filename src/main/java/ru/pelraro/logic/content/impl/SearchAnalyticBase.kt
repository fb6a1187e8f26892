/*
 * Derives the analytics values of a search from the search a subclass supplies. When that search
 * is null, each filter flag is false and the tab falls back to TEXT, as it also does when no tab
 * holds searched text.
 */
package ru.pelraro.logic.content.impl

import ru.pelraro.data.entities.MailboxSearch
import ru.pelraro.logic.folders.SearchMessagesController
import ru.pelraro.ui.fragments.mailbox.SearchMailsFragment

/**
 * The analytics parameters of a search: its tab and which filters it uses.
 */
abstract class SearchAnalyticBase {

    abstract val search: MailboxSearch?

    protected val tab: String
        get() = (search?.let { SearchMessagesController.searchedText(it)?.first } ?: SearchMailsFragment.SearchType.TEXT).name

    protected val unread: Boolean
        get() = search?.unread == true

    protected val attach: Boolean
        get() = search?.withAttachments == true

    /**
     * Either date bound on its own counts as a date filter.
     */
    protected val date: Boolean
        get() = search?.beginDate != null || search?.endDate != null

    protected val folder: Boolean
        get() = search?.mailBoxFolder != null

    /**
     * Either kind of category counts.
     */
    protected val category: Boolean
        get() = search?.searchCategory != null || search?.transactionCategory != null
}
