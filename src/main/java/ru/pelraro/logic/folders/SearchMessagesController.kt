package ru.pelraro.logic.folders

import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.data.entities.MailboxSearch
import ru.pelraro.data.entities.RecentMailboxSearch
import ru.pelraro.logic.cmd.MailsChange
import ru.pelraro.logic.usecase.LoadItemsUseCase
import ru.pelraro.snackbar.SnackbarUpdater
import ru.pelraro.ui.fragments.SearchViewTypeFactoryCreator
import ru.pelraro.ui.dialogs.ActionTargetDialog
import ru.pelraro.ui.dialogs.BaseCommandCompleteDialog
import ru.pelraro.ui.fragments.adapter.BaseMailMessagesAdapter
import ru.pelraro.ui.fragments.adapter.SearchResultAction
import ru.pelraro.ui.fragments.mailbox.EditModeMailsSearchController
import ru.pelraro.ui.fragments.mailbox.MailListAnalytics
import ru.pelraro.ui.fragments.mailbox.MailsAbstractFragment
import ru.pelraro.ui.fragments.mailbox.QuerySource
import ru.pelraro.ui.fragments.mailbox.SearchAnalyticsHandler
import ru.pelraro.ui.fragments.mailbox.SearchMailsFragment
import ru.pelraro.ui.fragments.mailbox.emptystate.EmptyStateDelegateFactory
import ru.pelraro.ui.fragments.mailbox.plates.PaymentPlatesPresenterFactory
import ru.pelraro.ui.fragments.view.quickactions.QuickActionsAdapter
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig

/**
 * The results of a mail search, searched on the mail server in every folder (Trash and Spam only
 * when the search names them). A search by text, sender, recipient or subject is kept as a
 * recent search. Moves and deletes run through ActionTargetDialog, which offers to undo them; the
 * results load again after each change.
 */
@LogConfig(logTag = "SearchMessagesController")
class SearchMessagesController(
    activity: FragmentActivity,
    listOwner: MailsAbstractFragment,
    swipeRefreshLayout: SwipeRefreshLayout,
    refreshCallback: OnRefreshControllerCallback,
    bottomBarStateCallback: BottomBarStateCallback,
    snackbarUpdater: SnackbarUpdater,
    selectionListener: BaseMailMessagesAdapter.SelectionListener,
    editModeController: EditModeMailsSearchController,
    folder: MailBoxFolder?,
    private var search: MailboxSearch,
    quickActionsListener: QuickActionsAdapter.QuickActionsListener,
    paymentPlatesPresenterFactory: PaymentPlatesPresenterFactory,
    emptyStateDelegateFactory: EmptyStateDelegateFactory,
    viewTypeFactoryCreator: SearchViewTypeFactoryCreator,
    mailListAnalytics: MailListAnalytics,
    analyticsHandler: SearchAnalyticsHandler
) : BaseMessagesController<MailboxSearch>(
    activity, listOwner, swipeRefreshLayout, refreshCallback, bottomBarStateCallback, snackbarUpdater,
    selectionListener, editModeController, folder, quickActionsListener, emptyStateDelegateFactory
) {

    init {
        activity.supportFragmentManager.setFragmentResultListener(BaseCommandCompleteDialog.RESULT_KEY, listOwner) { _, _ -> refresh() }
    }

    override fun changeMails(ids: List<String>, change: MailsChange) {
        val folderId = when (change) {
            is MailsChange.Move -> change.folderId
            MailsChange.Delete -> null
            is MailsChange.Mark -> return super.changeMails(ids, change)
        }
        activity.supportFragmentManager.beginTransaction()
            .add(ActionTargetDialog.newInstance(SearchResultAction(ArrayList(ids), folderId)), "action_target").commit()
        listOwner.exitEditMode()
    }

    override fun createUseCase(): LoadItemsUseCase<MailboxSearch> =
        dataManager.createSearchUseCase(this, search, false, true)

    /**
     * A reset shows no results, and no empty state either.
     */
    override fun showsEmptyState() = !search.isReset

    fun startSearch(search: MailboxSearch, querySource: QuerySource) {
        log.d("Search from " + querySource.alias)
        this.search = search
        searchedText(search)?.let { (type, text) -> dataManager.saveRecentSearch(RecentMailboxSearch(text, type)) }
        refresh()
    }

    companion object {
        private val log = Log.getLog(SearchMessagesController::class.java)

        /**
         * The first tab whose text the search holds, with that text; none for no text or the match-all "*".
         */
        fun searchedText(search: MailboxSearch): Pair<SearchMailsFragment.SearchType, String>? =
            SearchMailsFragment.SearchType.values().firstNotNullOfOrNull { type ->
                type.searchFactory.extractSearchString(search)?.takeIf { it.isNotEmpty() && it != "*" }?.let { type to it }
            }
    }
}
