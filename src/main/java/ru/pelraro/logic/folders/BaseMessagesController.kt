/*
 * Connects a mail list screen to a load use case and to the data manager. refresh runs the use
 * case from the subclass; on success it pushes the items, the unread count, the folder and a new
 * bottom bar state to the callbacks, then switches the empty state. changeMails sends a change,
 * and on success shows a snackbar, leaves edit mode and calls refresh. Both paths go through
 * whenDone, which drops results once the fragment is detached. It turns any outcome other than OK
 * into a connection-error snackbar that also stops the refresh spinner. The adapter is created
 * once per controller and holds the selection that markSelectedAsRead reads.
 */
package ru.pelraro.logic.folders

import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.my.mail.R
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.logic.cmd.MailsChange
import ru.pelraro.logic.content.MailItem
import ru.pelraro.logic.content.MailListItem
import ru.pelraro.logic.content.UseCaseAccessor
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.logic.usecase.LoadItemsUseCase
import ru.pelraro.logic.usecase.StateForBottomBar
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.mailbox.cmd.ObservableFuture
import ru.pelraro.mailbox.cmd.Result
import ru.pelraro.mailbox.cmd.Schedulers
import ru.pelraro.snackbar.SnackbarParams
import ru.pelraro.snackbar.SnackbarUpdater
import ru.pelraro.ui.fragments.adapter.BaseMailMessagesAdapter
import ru.pelraro.ui.fragments.adapter.CommonMailListAdapter
import ru.pelraro.ui.fragments.mailbox.EditModeController
import ru.pelraro.ui.fragments.mailbox.MailsAbstractFragment
import ru.pelraro.ui.fragments.mailbox.emptystate.EmptyStateDelegateFactory
import ru.pelraro.ui.fragments.view.quickactions.QuickActionsAdapter

/**
 * Loads a mail list through the use case of T and hands it to the screen; changes the listed
 * mails as the screen asks (on the server, then in the local store) and then loads the list again.
 * A failed request shows the connection error as a snackbar.
 */
abstract class BaseMessagesController<T>(
    protected val activity: FragmentActivity,
    protected val listOwner: MailsAbstractFragment,
    private val swipeRefreshLayout: SwipeRefreshLayout,
    private val refreshCallback: OnRefreshControllerCallback,
    private val bottomBarStateCallback: BottomBarStateCallback,
    private val snackbarUpdater: SnackbarUpdater,
    selectionListener: BaseMailMessagesAdapter.SelectionListener,
    private val editModeController: EditModeController,
    private val folder: MailBoxFolder?,
    quickActionsListener: QuickActionsAdapter.QuickActionsListener,
    private val emptyStateDelegateFactory: EmptyStateDelegateFactory
) : UseCaseAccessor {

    /**
     * Created once with the controller, so the same adapter and its selection serve every refresh.
     * The quick actions listener is set before getAdapter can hand the adapter out.
     */
    private val adapter = CommonMailListAdapter(selectionListener).apply { setQuickActionsListener(quickActionsListener) }

    /**
     * Looked up from the activity on each access rather than kept in a field.
     */
    protected val dataManager: CommonDataManager
        get() = CommonDataManager.from(activity)

    /**
     * Called on every refresh, so each load gets a new use case. A subclass can therefore build it
     * from mutable state, as the search controller does with its current search.
     */
    protected abstract fun createUseCase(): LoadItemsUseCase<T>

    /**
     * Whether an empty list shows the empty state.
     */
    protected open fun showsEmptyState() = true

    fun getAdapter(): BaseMailMessagesAdapter<*> = adapter

    fun getEditModeController() = editModeController

    fun refresh() {
        createUseCase().load().whenDone { data ->
            swipeRefreshLayout.isRefreshing = false
            @Suppress("UNCHECKED_CAST")
            val items = data as List<MailListItem<*>>
            refreshCallback.onHeadersUpdated(items)
            refreshCallback.updateAnalyticsOnDataChange()
            // Counts unread MailItem entries and skips every other list item. For example, a
            // header plus two unread mails and one read mail gives a counter of 2.
            refreshCallback.onCounterChanged(items.count { it is MailItem && it.isUnread }.toLong())
            refreshCallback.onFolderChanged(folder)
            bottomBarStateCallback.onBottomBarStateChanged(StateForBottomBar())
            // The empty state shows only when the list is empty and the subclass allows it. A
            // non-empty list always hides it.
            emptyStateDelegateFactory.showEmptyState(items.isEmpty() && showsEmptyState())
        }
    }

    /**
     * Open so a subclass can send some changes elsewhere, as the search controller does with moves
     * and deletes.
     */
    open fun changeMails(ids: List<String>, change: MailsChange) {
        dataManager.changeMails(ids, change).whenDone {
            snackbarUpdater.showSnackbar(SnackbarParams().apply { message = activity.getString(R.string.mails_changed) })
            listOwner.exitEditMode()
            refresh()
        }
    }

    fun markSelectedAsRead() {
        // Sends the ids of the adapter's current selection with MailsChange.Mark(false). An empty
        // selection still sends a change with no ids.
        changeMails(adapter.getSelectedMails().map { it.id }, MailsChange.Mark(false))
    }

    /**
     * Runs the block on the main thread with the data of an OK status, while the screen is there.
     */
    private fun ObservableFuture<CommandStatus<*>>.whenDone(block: (Any?) -> Unit) {
        // The result arrives on the main thread, so the block and the error branch can touch views
        // directly.
        observeResult(Schedulers.mainThread()) { result ->
            val status = (result as? Result.Success)?.value
            when {
                // Checked before the status. Once the fragment is detached, every result is
                // dropped, errors included, so nothing updates a screen that is gone.
                !listOwner.isAdded -> Unit
                status is CommandStatus.OK<*> -> block(status.data)
                else -> {
                    // Stops the spinner that a pending refresh may have left running.
                    swipeRefreshLayout.isRefreshing = false
                    snackbarUpdater.showSnackbar(SnackbarParams().apply {
                        message = activity.getString(R.string.offline_search_connection_error)
                    })
                }
            }
        }
    }

    /**
     * The screen that shows the list.
     */
    interface OnRefreshControllerCallback {
        fun onHeadersUpdated(headers: List<MailListItem<*>>)

        fun updateAnalyticsOnDataChange()

        fun onCounterChanged(counter: Long)

        fun onFolderChanged(folder: MailBoxFolder?)

        fun onDecorationChanged(mailsDecoration: MailsAbstractFragment.MailsDecoration)
    }

    interface BottomBarStateCallback {
        fun onBottomBarStateChanged(bottomBarState: StateForBottomBar)
    }
}
