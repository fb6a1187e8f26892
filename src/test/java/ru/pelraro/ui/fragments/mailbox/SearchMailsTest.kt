/*
 * Robolectric tests drive the mailbox search screen against the test mail server that
 * MailServerRule provides. Each test puts messages on the server account, opens SearchActivity,
 * types and submits a query, then reads the subjects of the rendered result rows. open() builds
 * the activity and advances the main looper. search() fills the search box, fires the search
 * editor action and waits for the fragment's adapter to hold items. rows() and subjects() lay out
 * the RecyclerView by hand so its row views exist. Any check that follows asynchronous work polls
 * with awaitUntil until it holds.
 */
package ru.pelraro.ui.fragments.mailbox

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.my.mail.R
import java.time.Duration
import mailserver.Account
import org.junit.Assert.assertEquals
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
import ru.pelraro.data.entities.RecentMailboxSearch
import ru.pelraro.testing.MailServerRule
import ru.pelraro.testing.MailServerRule.Companion.LOGIN
import ru.pelraro.testing.MailServerRule.Companion.awaitUntil
import ru.pelraro.ui.AdvancedFiltersPickersActivity
import ru.pelraro.ui.RequestCode
import ru.pelraro.ui.SearchActivity

@RunWith(RobolectricTestRunner::class)
class SearchMailsTest {

    /**
     * JUnit creates a new instance of the class for every test, so each test gets its own rule
     * instance.
     */
    @get:Rule
    val mail = MailServerRule()

    /**
     * A getter rather than a stored value, so every access reads the application Robolectric has
     * set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun listsTheMailsMatchingTheQuery() {
        // The timestamps order the messages. In these tests the message added with 2000 is listed
        // before the one added with 1000.
        mail.account.addMessage(Account.INBOX, "anna@example.localhost", LOGIN, "Quarterly report", "<p>Numbers</p>", 1000)
        mail.account.addMessage(Account.INBOX, "bob@example.localhost", LOGIN, "Lunch", "<p>Pizza</p>", 2000)

        val activity = open()
        search(activity, "report")

        assertEquals(listOf("Quarterly report"), subjects(activity))
    }

    @Test
    fun fromTabSearchesTheSenders() {
        mail.account.addMessage(Account.INBOX, "anna@example.localhost", LOGIN, "Hello", "<p>Hi</p>", 1000)
        mail.account.addMessage(Account.INBOX, "bob@example.localhost", LOGIN, "Plan", "<p>Ask anna</p>", 2000)
        val activity = open()
        search(activity, "anna")
        // Before a tab is chosen the query matches the sender of "Hello" and the body text of
        // "Plan" ("Ask anna"). The newer message comes first.
        assertEquals(listOf("Plan", "Hello"), subjects(activity))

        // The From tab limits the search to senders, so only anna's own message should remain. The
        // new results arrive asynchronously, hence the polling.
        tab(activity, "From").performClick()

        awaitUntil { subjects(activity) == listOf("Hello") }
    }

    @Test
    fun folderFilterNarrowsTheResults() {
        mail.account.addMessage(Account.INBOX, "anna@example.localhost", LOGIN, "Report in inbox", "<p></p>", 1000)
        mail.account.addMessage(Account.ARCHIVE, "anna@example.localhost", LOGIN, "Report in archive", "<p></p>", 2000)
        val activity = open()
        search(activity, "report")
        // Before any filter, the query matches the report in both the inbox and the archive.
        assertEquals(2, subjects(activity).size)

        // The folder picker is built directly, not started from the search screen. Its result
        // intent is handed to the fragment below through onActivityResult with the request code's
        // ordinal.
        val picker = Robolectric.buildActivity(AdvancedFiltersPickersActivity::class.java,
            AdvancedFiltersPickersActivity.createFolderIntent(activity, null)).setup().get()
        // Waits until the picker's content view has a ListView as its first child, which means the
        // folder list has been inflated.
        awaitUntil { (picker.findViewById<View>(android.R.id.content) as? android.view.ViewGroup)?.getChildAt(0) is ListView }
        val folders = (picker.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0) as ListView
        // The position whose item equals "Archive". first throws if there is no such row, which
        // fails the test.
        val archive = (0 until folders.count).first { folders.getItemAtPosition(it) == "Archive" }
        folders.performItemClick(null, archive, 0)
        fragment(activity).onActivityResult(RequestCode.ADVANCED_SEARCH_FOLDER.ordinal, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        awaitUntil { subjects(activity) == listOf("Report in archive") }
    }

    @Test
    fun recentSearchComesBackInItsTab() {
        mail.account.addMessage(Account.INBOX, "anna@example.localhost", LOGIN, "Hello", "<p>Hi</p>", 1000)
        mail.account.addMessage(Account.INBOX, "bob@example.localhost", LOGIN, "Plan", "<p>Ask anna</p>", 2000)
        // The first activity searches "anna" with the From tab selected and is then finished,
        // leaving a recent search behind for the second activity.
        val first = open()
        tab(first, "From").performClick()
        search(first, "anna")
        first.finish()

        val activity = open()
        // On open, the new activity's search box shows a suggestion popup, and the test reads the
        // latest popup list from the shadow application.
        val suggestions = shadowOf(app).latestListPopupWindow.listView!!
        val recent = (0 until suggestions.count).first { suggestions.getItemAtPosition(it) is RecentMailboxSearch }
        assertEquals("anna", suggestions.getItemAtPosition(recent).toString())
        // A real row view is built through the adapter so that the click carries a view, not null.
        suggestions.performItemClick(suggestions.adapter.getView(recent, null, suggestions), recent, 0)

        // Only "Hello" matching proves the recent search brought back its From tab as well as its
        // text. Without the tab, "Plan" would match too.
        awaitUntil { subjects(activity) == listOf("Hello") }
        assertEquals("anna", activity.findViewById<TextView>(R.id.search_edit_text).text.toString())
    }

    @Test
    fun quickActionArchivesOnTheServerAndInTheStore() {
        val message = mail.account.addMessage(Account.INBOX, "anna@example.localhost", LOGIN, "Report", "<p></p>", 1000)
        val activity = open()
        search(activity, "report")

        // Each row has its own actions button. It opens an AlertDialog whose list offers
        // "Archive".
        rows(activity)[0].findViewById<View>(R.id.mail_actions).performClick()
        val actions = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        actions.performItemClick(null, (0 until actions.count).first { actions.getItemAtPosition(it) == "Archive" }, 0)

        // Both the server copy and the local store copy must move to the archive folder.
        awaitUntil { message.folderId() == Account.ARCHIVE }
        awaitUntil { MailDatabase.getInstance(app).getMail(LOGIN, message.id()).folderId == MailBoxFolder.ARCHIVE }
    }

    @Test
    fun massMarkReadMarksTheSelectedMailsOnTheServer() {
        val first = mail.account.addMessage(Account.INBOX, "anna@example.localhost", LOGIN, "Report one", "<p></p>", 1000)
        val second = mail.account.addMessage(Account.INBOX, "bob@example.localhost", LOGIN, "Report two", "<p></p>", 2000)
        val activity = open()
        search(activity, "report")

        // Long-clicking every row selects all of them, which makes the mass-operations toolbar
        // visible.
        rows(activity).forEach { it.performLongClick() }
        val toolbar = activity.findViewById<android.view.ViewGroup>(R.id.search_mass_operations_toolbar)
        assertEquals(View.VISIBLE, toolbar.visibility)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) as TextView }.first { it.text == "Mark read" }.performClick()

        // Both messages must be marked read on the server, and the first one in the local store.
        awaitUntil { !first.isUnread && !second.isUnread }
        awaitUntil { !MailDatabase.getInstance(app).getMail(LOGIN, first.id()).isUnread }
        // Edit mode ends once the mass operation finishes.
        awaitUntil { !fragment(activity).isEditModeEnabled }
    }

    /**
     * idleFor runs main-looper tasks scheduled up to one second ahead, not just those that are due
     * now.
     */
    private fun open(): SearchActivity = Robolectric.buildActivity(SearchActivity::class.java).setup().get().also {
        // The toolbar slides in and the search box is shown once the first layout is done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun fragment(activity: SearchActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.search_container) as SearchMailsFragment

    /**
     * Waits until the adapter holds at least one item, so this helper only fits queries that are
     * expected to match something.
     */
    private fun search(activity: SearchActivity, text: String) {
        activity.findViewById<AutoCompleteTextView>(R.id.search_edit_text).apply {
            setText(text)
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        awaitUntil { fragment(activity).mailsAdapter.itemCount > 0 }
    }

    /**
     * The first child of the tabs view holds one view per tab. Each is cast to TextView and
     * matched on its exact title.
     */
    private fun tab(activity: SearchActivity, title: String): View {
        val tabs = activity.findViewById<android.view.ViewGroup>(R.id.tabs).getChildAt(0) as android.view.ViewGroup
        return (0 until tabs.childCount).map { tabs.getChildAt(it) }.first { (it as TextView).text == title }
    }

    /**
     * Robolectric does not lay views out on its own, so the list is measured and laid out at a
     * fixed 1000 by 2000 pixels before its children are read. Only rows that fit in that height
     * are returned.
     */
    private fun rows(activity: SearchActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.mails_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Subjects are returned in on-screen order, so the assertions also check the sort order.
     */
    private fun subjects(activity: SearchActivity) = rows(activity).map { it.findViewById<TextView>(R.id.mail_subject).text.toString() }
}
