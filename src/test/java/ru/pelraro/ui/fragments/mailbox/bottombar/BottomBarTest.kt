/*
 * Robolectric tests of the main mail list screen's bottom bars. openMainScreen puts two inbox
 * messages on the test server, starts SlideStackActivity and waits until both rows are listed.
 * Several tests build their own BottomToolbarDelegate on the list's MailsFragment. Each calls
 * initBottomToolbar before positionBottomToolbar or swapBottomView, then checks the visibility of
 * the fragment's bottom view. shown() and texts() walk the view tree to collect what is actually
 * on screen.
 */
package ru.pelraro.ui.fragments.mailbox.bottombar

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.my.mail.R
import mailserver.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.logic.header.HeaderInfo
import ru.pelraro.snackbar.BaseSnackBarUpdater
import ru.pelraro.testing.MailServerRule
import ru.pelraro.testing.MailServerRule.Companion.LOGIN
import ru.pelraro.testing.MailServerRule.Companion.awaitUntil
import ru.pelraro.ui.SlideStackActivity
import ru.pelraro.ui.fragments.mailbox.MailsFragment
import ru.pelraro.ui.fragments.view.toolbar.bottom.HideableViewsIdProvider.ReplacingHideableViewVariant
import ru.pelraro.ui.portal.MailPortalActivity
import ru.pelraro.ui.readmail.ReadSearchActivity
import ru.pelraro.util.log.Log

@RunWith(RobolectricTestRunner::class)
class BottomBarTest {

    @get:Rule
    val mail = MailServerRule()

    /**
     * The inbox folder entity passed to positionBottomToolbar when a plain folder is needed.
     */
    private val inbox = MailBoxFolder(MailBoxFolder.INBOX, LOGIN, "Inbox", MailBoxFolder.NO_ID, 1, 1, true)

    private fun openMainScreen(): SlideStackActivity {
        mail.account.addMessage(Account.INBOX, "ann@localhost", LOGIN, "Lunch", "<p>At one</p>", 1000)
        mail.account.addMessage(Account.INBOX, "bob@localhost", LOGIN, "Report", "<p>Attached</p>", 2000)
        val activity = Robolectric.buildActivity(SlideStackActivity::class.java).setup().get()
        awaitUntil { activity.findViewById<RecyclerView>(R.id.mails_list).adapter!!.itemCount == 2 }
        return activity
    }

    private fun SlideStackActivity.list() = supportFragmentManager.findFragmentById(R.id.mails_container) as MailsFragment

    /**
     * Depth-first walk that lists a view before its descendants. Only views whose isShown is true
     * are kept, that is, the view and all its ancestors are visible. Children of a hidden group
     * are still visited but fail that check.
     */
    private fun shown(view: View): List<View> = listOf(view).filter { it.isShown } +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Views that are not TextViews, and TextViews with null text, are dropped.
     */
    private fun texts(view: View) = shown(view).mapNotNull { (it as? TextView)?.text?.toString() }

    @Test
    fun mainScreenShowsInboxWithUnreadCounterAndMassOperations() {
        val activity = openMainScreen()

        assertEquals("Inbox", activity.title)
        assertEquals(MailBoxFolder.INBOX.toString(), CommonDataManager.from(activity).currentFolderId)
        val screen = texts(activity.findViewById(R.id.coordinator_layout))
        // The screen must show both subjects, the unread counter for the two seeded messages, the
        // account login and the mass-operation "Mark read" action.
        assertTrue(screen.containsAll(listOf("Report", "Lunch", "Unread: 2", LOGIN, "Mark read")))
        assertEquals(View.VISIBLE, (activity.list().provideBottomView() as View).visibility)

        val list = activity.findViewById<RecyclerView>(R.id.mails_list)
        // The first row is the newer message, "Report" (timestamp 2000). Clicking it must start
        // ReadSearchActivity with that message's id in its header info.
        list.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ReadSearchActivity::class.java.name, started.component!!.className)
        val header = started.getSerializableExtra(ReadSearchActivity.EXTRA_HEADER_INFO) as HeaderInfo
        assertEquals(mail.account.messages(Account.INBOX).first { it.subject() == "Report" }.id(), header.mailMessageId)
    }

    @Test
    fun metaThreadForbidsMassOperationsOutsideEditMode() {
        val activity = openMainScreen()
        val fragment = activity.list()
        val delegate = BottomToolbarDelegate(fragment, Log.getLog(javaClass))
        // The fragment is passed in several roles, and the last argument is null.
        delegate.initBottomToolbar(fragment, activity.findViewById(android.R.id.content), fragment, fragment, null)
        // A folder with id -5 whose parent is the inbox is what this test treats as a meta thread.
        val metaThread = MailBoxFolder(-5, LOGIN, "Social", MailBoxFolder.INBOX, 1, 2, false)
        val bar = fragment.provideBottomView() as View

        // Only the last flag differs between the two calls. False hides the bar and true shows it,
        // which the test name ties to edit mode.
        delegate.positionBottomToolbar(metaThread, true, true, false)
        assertEquals(View.GONE, bar.visibility)

        delegate.positionBottomToolbar(metaThread, true, true, true)
        assertEquals(View.VISIBLE, bar.visibility)
    }

    @Test
    fun swapsToListToolbarAndRestoresVariant() {
        val activity = openMainScreen()
        val fragment = activity.list()
        val root = activity.findViewById<View>(android.R.id.content)
        val delegate = BottomToolbarDelegate(fragment, Log.getLog(javaClass))
        delegate.initBottomToolbar(fragment, root, fragment, fragment, null)
        val anchors = mutableListOf<Int>()
        val snackbars = object : BaseSnackBarUpdater {
            override fun updateAnchorViewId(anchorViewId: Int) {
                anchors += anchorViewId
            }
        }

        // Swapping to the meta-thread variant hides the fragment's bottom view and shows the
        // mass-operations toolbar. Snackbars are re-anchored to that toolbar exactly once.
        delegate.swapBottomView(ReplacingHideableViewVariant.FROM_INBOX_TO_META_THREAD, root, fragment, snackbars, fragment, fragment)
        delegate.positionBottomToolbar(inbox, true, true, false)

        assertEquals(View.GONE, (fragment.provideBottomView() as View).visibility)
        assertEquals(listOf(R.id.mails_mass_operations_toolbar), anchors)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mails_mass_operations_toolbar).visibility)

        // A fresh delegate resolves the default bottom bar id until the saved Bundle is restored.
        // After that it resolves the mass-operations toolbar, so the chosen variant survives the
        // save and restore.
        delegate.applyReplacingHideableViewVariant(ReplacingHideableViewVariant.FROM_INBOX_TO_META_THREAD)
        val state = Bundle().also { delegate.saveState(it) }
        val restored = BottomToolbarDelegate(fragment, Log.getLog(javaClass))
        assertEquals(R.id.coordinator_layout, restored.resolveBottomBarId(fragment))
        restored.restoreState(state)
        assertEquals(R.id.mails_mass_operations_toolbar, restored.resolveBottomBarId(fragment))
    }

    @Test
    fun backClosesAccountListBeforeLeaving() {
        val activity = openMainScreen()
        val bar = activity.findViewById<View>(R.id.coordinator_layout)

        // Clicking the shown login text opens the account list. The login then appears twice and
        // the mail list dims to alpha 0.4.
        shown(bar).first { it is TextView && it.text.toString() == LOGIN }.performClick()
        assertEquals(2, texts(bar).count { it == LOGIN })
        assertEquals(0.4f, activity.findViewById<View>(R.id.mails_container).alpha)

        // The first back press only closes the account list and restores full opacity. Only the
        // second finishes the activity.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(1, texts(bar).count { it == LOGIN })
        assertEquals(1f, activity.findViewById<View>(R.id.mails_container).alpha)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun portalBarHandsCounterAndRefreshToItsActivity() {
        // The activity is built without setup, so none of its lifecycle callbacks run.
        val portal = Robolectric.buildActivity(MailPortalActivity::class.java).get()
        val bar = PortalModeBottomBar(portal)

        bar.updateCounter(3)
        bar.refresh()

        // The portal bar reports through the portal activity, which logs both calls under the
        // MailPortalActivity tag in call order.
        assertEquals(listOf("Portal bottom bar counter: 3", "Portal bottom bar refreshed"),
            ShadowLog.getLogsForTag("MailPortalActivity").map { it.msg })
        // The constructor accepts only a MailPortalActivity. Any other activity type raises
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { PortalModeBottomBar(Robolectric.buildActivity(SlideStackActivity::class.java).get()) }
    }
}
