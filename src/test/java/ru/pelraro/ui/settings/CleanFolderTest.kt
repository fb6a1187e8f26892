/*
 * Tests emptying a mail folder three ways: through the folders settings screen, through the
 * folders repository's clearFolder with a listener, and through CleanFolderViewModel. Before each
 * test, a "Receipts" folder with two messages and one inbox message are put on the test server,
 * and both folders are loaded into the local store. Every test therefore starts with the same
 * mails on both sides. Checks compare the server account with row counts read straight from the
 * store's mails table. The move path is switched on through a configuration flag.
 */
package ru.pelraro.ui.settings

import android.database.DatabaseUtils
import android.os.Looper
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.runBlocking
import com.my.mail.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import mailserver.Account
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.data.database.MailDatabase
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.interactor.AccessCoroutineExecutor
import ru.pelraro.logic.cmd.LoadMailsParams
import ru.pelraro.logic.content.AccessCallBackHolder
import ru.pelraro.logic.content.AccessViewState
import ru.pelraro.logic.content.FoldersManager
import ru.pelraro.logic.content.InteractorAccessInvoker
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.logic.sync.SyncCommandBuilder
import ru.pelraro.testing.MailServerRule
import ru.pelraro.testing.MailServerRule.Companion.LOGIN
import ru.pelraro.testing.MailServerRule.Companion.awaitUntil
import ru.pelraro.ui.dialogs.cleanfolder.presentation.CleanFolderDialog
import ru.pelraro.ui.dialogs.cleanfolder.presentation.CleanFolderResult
import ru.pelraro.ui.dialogs.cleanfolder.presentation.CleanFolderViewModel

@RunWith(RobolectricTestRunner::class)
class CleanFolderTest {

    @get:Rule
    val mail = MailServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val dataManager get() = CommonDataManager.from(app)
    private var receipts = 0L

    @Before
    fun putMailsOnServerAndInStore() {
        // The id is assigned by the test server, so tests use this field rather than a fixed
        // number.
        receipts = mail.account.addFolder("Receipts", MailBoxFolder.NO_ID).id()
        mail.account.addMessage(receipts, "shop@x", LOGIN, "Order 1", "<p>one</p>", 1000L)
        mail.account.addMessage(receipts, "shop@x", LOGIN, "Order 2", "<p>two</p>", 2000L)
        mail.account.addMessage(Account.INBOX, "friend@x", LOGIN, "Hello", "<p>hi</p>", 3000L)
        load(receipts)
        load(Account.INBOX)
        // Precondition for every test: both Receipts mails are in the local store.
        assertEquals(2L, storedMails(receipts))
    }

    @Test
    fun emptiesFolderFromFoldersSettings() {
        val activity = Robolectric.buildActivity(FoldersSettingsActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.folders_list)!!
        val row = (0 until list.adapter.count).first { list.adapter.getItem(it) == "Receipts" }
        // The long-click listener is called directly with a null view. It opens a confirmation
        // dialog, whose positive button starts the clean.
        list.onItemLongClickListener.onItemLongClick(list, null, row, row.toLong())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val fragments = activity.supportFragmentManager
        // Waits both for the server folder to be empty and for the clean dialog fragment, found by
        // its class name as tag, to be gone.
        awaitUntil { mail.account.messages(receipts).isEmpty() && fragments.findFragmentByTag(CleanFolderDialog::class.java.name) == null }
        assertEquals(0L, storedMails(receipts))
        assertEquals(1L, storedMails(Account.INBOX))
        // A successful clean shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun movePathEmptiesFolderThroughSyncAction() {
        // The flag selects the move path for clearFolder.
        dataManager.configurationRepository.configuration.setClearFolderByMoveEnabled(true)
        val listener = RecordingListener()

        runBlocking { dataManager.foldersRepository.clearFolder(AccessCallBackHolder(), receipts, listener) }

        awaitUntil { listener.result != null }
        assertEquals("success", listener.result)
        // The listener must be called on the main thread even though clearFolder runs inside
        // runBlocking.
        assertTrue(listener.onMainThread)
        assertTrue(mail.account.messages(receipts).isEmpty())
        // The inbox still holds only its own message, so the cleared mails did not end up there.
        assertEquals(1, mail.account.messages(Account.INBOX).size)
        assertEquals(0L, storedMails(receipts))
        // The store's folder entry has its message count reset to 0 as well.
        assertEquals(0, MailDatabase.getInstance(app).getFolder(LOGIN, receipts).messagesCount)
    }

    @Test
    fun directPathRemovesFolderMailsOnServerAndInStore() {
        val listener = RecordingListener()

        runBlocking { dataManager.foldersRepository.clearFolder(AccessCallBackHolder(), receipts, listener) }

        awaitUntil { listener.result != null }
        assertEquals("success", listener.result)
        assertTrue(listener.onMainThread)
        assertTrue(mail.account.messages(receipts).isEmpty())
        assertEquals(0L, storedMails(receipts))
        assertEquals(1L, storedMails(Account.INBOX))
    }

    @Test
    fun serverErrorClosesDialogWithSnackbar() {
        // The store knows a folder that the server does not have: the server answers 404.
        MailDatabase.getInstance(app).replaceFolders(LOGIN, listOf(MailBoxFolder(4242, LOGIN, "Gone", MailBoxFolder.NO_ID, 0, 0, false)))
        // Folder 4242 exists only in the store, so the clean request fails on the server.
        val activity = Robolectric.buildActivity(FoldersSettingsActivity::class.java).setup().get()

        CleanFolderDialog.create(4242).show(activity.supportFragmentManager, "clean")

        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The failure is reported with the connection error text, the dialog is removed, and the
        // server's Receipts folder keeps both mails.
        assertEquals(app.getString(R.string.offline_search_connection_error), ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("clean"))
        assertEquals(2, mail.account.messages(receipts).size)
    }

    @Test
    fun serverErrorOnMovePathIsError() {
        dataManager.configurationRepository.configuration.setClearFolderByMoveEnabled(true)
        MailDatabase.getInstance(app).replaceFolders(LOGIN, listOf(MailBoxFolder(4242, LOGIN, "Gone", MailBoxFolder.NO_ID, 0, 0, false)))
        val viewModel = viewModel()

        // The accessor runs the action at once, so no access prompt stands between the call and
        // the request.
        viewModel.clearFolder(4242, accessor)

        awaitUntil { viewModel.resultState.value != null }
        assertEquals(CleanFolderResult.Error, viewModel.resultState.value)
    }

    @Test
    fun folderNotInStoreIsDenied() {
        val viewModel = viewModel()

        // 4242 is in neither the store nor on the server. The view model reports Error, and
        // neither side loses mails.
        viewModel.clearFolder(4242, accessor)

        awaitUntil { viewModel.resultState.value != null }
        assertEquals(CleanFolderResult.Error, viewModel.resultState.value)
        assertEquals(2, mail.account.messages(receipts).size)
        assertEquals(2L, storedMails(receipts))
    }

    /**
     * A new view model per call, with an executor built on the same data manager as the rest of
     * the test.
     */
    private fun viewModel() = CleanFolderViewModel(dataManager.foldersRepository,
            AccessCoroutineExecutor(dataManager, MailAppAnalytics(app)))

    /**
     * access runs the action immediately with a new callback holder and ignores both callbacks.
     * render throws, so any attempt to show an access prompt fails the test.
     */
    private val accessor = object : InteractorAccessInvoker {
        override fun access(onCancelled: (() -> Boolean)?, onAccessDenied: (() -> Unit)?, action: (AccessCallBackHolder) -> Unit) =
            action(AccessCallBackHolder())

        override fun render(state: AccessViewState) = throw AssertionError("no prompt expected")
    }

    /**
     * getOrThrow makes a failed load fail the setup immediately.
     */
    private fun load(folderId: Long) {
        SyncCommandBuilder.from(app).createLoadMailsCommand(
                LoadMailsParams(dataManager.mailboxContext, dataManager, folderId, 0, 0)).execute(dataManager.requestArbiter).getOrThrow()
    }

    /**
     * Counts the rows of the mails table for the login and folder, with the folder id passed as a
     * string argument.
     */
    private fun storedMails(folderId: Long) = DatabaseUtils.queryNumEntries(MailDatabase.getInstance(app).readableDatabase,
            MailDatabase.MAILS, "account = ? AND folder = ?", arrayOf(LOGIN, folderId.toString()))

    /**
     * Records which callback fired and whether it ran on the main looper. Tests poll result from
     * their own thread.
     */
    private class RecordingListener : FoldersManager.ClearFolderListener {
        var result: String? = null
        var onMainThread = false

        override fun onSuccess() = record("success")

        override fun onError() = record("error")

        private fun record(outcome: String) {
            // onMainThread is written before result, because tests wait for result to be set and
            // then read onMainThread.
            onMainThread = Looper.myLooper() == Looper.getMainLooper()
            result = outcome
        }
    }
}
