package ru.pelraro.ui.fragments.mailbox.filter.search

import ru.pelraro.logic.content.InteractorAccessInvoker
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.march.interactor.InteractorObtainer

/**
 * Gives the search screen its suggestions from the local store.
 */
class SearchMailsPresenter(
    private val view: SearchMailsContract.View,
    private val obtainer: InteractorObtainer,
    private val accessor: InteractorAccessInvoker,
    private val dataManager: CommonDataManager
) : SearchMailsContract.Presenter {

    override fun loadSuggestions() {
        accessor.access { view.onSuggestionsLoaded(dataManager.getSearchSuggestions()) }
    }
}
