/*
 * Robolectric tests for moving a search result through ActionTargetDialog while MailServerRule
 * serves the account. Each test adds a message to the server inbox, then runs a search for it
 * through SearchActivity. Two tests move the message to Trash from the row's action menu and check
 * the Undo control; the third adds the dialog directly with a folder the server lacks. Progress is
 * checked by polling with awaitUntil on the server's folder, the result list, the local database
 * and the fragment manager. The helpers depend on order: searchAndMoveToTrash calls search first,
 * because it clicks the first row that search must already have filled.
 */
package ru.pelraro.ui.dialogs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.my.mail.R
import java.time.Duration
import mailserver.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.pelraro.data.database.MailDatabase
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.testing.MailServerRule
import ru.pelraro.testing.MailServerRule.Companion.LOGIN
import ru.pelraro.testing.MailServerRule.Companion.awaitUntil
import ru.pelraro.ui.SearchActivity
import ru.pelraro.ui.fragments.adapter.SearchResultAction
import ru.pelraro.util.DetachableRegistryImpl

@RunWith(RobolectricTestRunner::class)
class ActionTargetDialogTest {

    @get:Rule
    val mail = MailServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun movedSearchResultIsPutBackByUndo() {
        // The subject "Report" is what search finds for its query "report"; the test relies on
        // this match to get exactly one result.
        val message = mail.account.addMessage(Account.INBOX, "anna@example.localhost", LOGIN, "Report", "<p></p>", 1000)
        val activity = searchAndMoveToTrash()
        val results = activity.findViewById<RecyclerView>(R.id.mails_list).adapter!!
        // Both sides are awaited: the server has the message in Trash, and the result list has
        // dropped the row.
        awaitUntil { message.folderId() == Account.TRASH && results.itemCount == 0 }

        // The Undo control shows up only after the move is done, so it is polled for rather than
        // clicked at once.
        awaitUntil { undoButton(activity) != null }
        undoButton(activity)!!.performClick()

        awaitUntil { message.folderId() == Account.INBOX && results.itemCount == 1 }
        // Undo has to restore the local database row as well as the server copy, so the stored
        // folder is polled separately.
        awaitUntil { MailDatabase.getInstance(app).getMail(LOGIN, message.id()).folderId == MailBoxFolder.INBOX }
        // Once the undo is done, no fragment is left under the tag action_target.
        assertNull(activity.supportFragmentManager.findFragmentByTag("action_target"))
    }

    @Test
    fun dismissedSnackbarMakesTheMoveFinal() {
        val message = mail.account.addMessage(Account.INBOX, "anna@example.localhost", LOGIN, "Report", "<p></p>", 1000)
        // register hands out an id, and the test expects ids to grow by one, so the next
        // registration gets that id plus one.
        val registry = DetachableRegistryImpl.getInstance(app)
        // The move's undo is registered next.
        val undoId = registry.register(Unit) + 1
        val activity = searchAndMoveToTrash()
        awaitUntil { undoButton(activity) != null }
        // While the Undo control is shown, its entry is held in the registry.
        assertNotNull(registry.get(undoId))

        // Moving the main looper on by three seconds of virtual time lets the snackbar time out
        // without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // After the timeout, the control is gone and the registry entry is dropped, while the
        // message stays in Trash on the server.
        assertNull(undoButton(activity))
        assertNull(registry.get(undoId))
        assertEquals(Account.TRASH, message.folderId())
    }

    @Test
    fun failedMoveExpiresTheUndoAndCloses() {
        val message = mail.account.addMessage(Account.INBOX, "anna@example.localhost", LOGIN, "Report", "<p></p>", 1000)
        val activity = search()
        // No such folder on the server: the move fails, so there is nothing to undo.
        activity.supportFragmentManager.beginTransaction()
            .add(ActionTargetDialog.newInstance(SearchResultAction(arrayListOf(message.id()), 4242L)), "target").commitNow()
        // commitNow adds the dialog synchronously, so it can be found under its tag at once.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("target"))

        // After the failed move, the dialog removes itself and leaves no Undo control.
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("target") == null }
        assertNull(undoButton(activity))
        assertEquals(Account.INBOX, message.folderId())
    }

    private fun searchAndMoveToTrash(): SearchActivity = search().also { activity ->
        val list = activity.findViewById<RecyclerView>(R.id.mails_list)
        // Giving the list an exact 1000 by 2000 size and laying it out makes it bind rows, so
        // getChildAt(0) has a view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).findViewById<View>(R.id.mail_actions).performClick()
        // The row's actions button opens an AlertDialog, and its list holds the action labels.
        val actions = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The position is found by label, so the test does not depend on where "Move to Trash"
        // sits in the menu.
        actions.performItemClick(null, (0 until actions.count).first { actions.getItemAtPosition(it) == "Move to Trash" }, 0)
    }

    private fun search(): SearchActivity {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // The activity is idled for one second of looper time so that its start-up work settles
        // before the query is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<AutoCompleteTextView>(R.id.search_edit_text).apply {
            setText("report")
            // The search is fired through the editor action, as the keyboard's search key would
            // fire it.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        awaitUntil { activity.findViewById<RecyclerView>(R.id.mails_list).adapter!!.itemCount > 0 }
        return activity
    }

    /**
     * Only views that are shown are searched, so a hidden Undo counts as absent and null is
     * returned.
     */
    private fun undoButton(activity: SearchActivity): View? = shown(activity.window.decorView).firstOrNull { (it as? TextView)?.text == "Undo" }

    /**
     * A view that is not shown is skipped together with its whole subtree, and a parent is listed
     * before its children.
     */
    private fun shown(view: View): List<View> =
        if (!view.isShown) emptyList() else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
}
