/*
 * Tests the category feedback plate on the mail reading screen. categorisedMailInStore puts a
 * message with a category on the test server and runs the load-mails command, so the mail also
 * reaches the local store. open() starts ReadSearchActivity for that id and drains the main looper
 * so the plate is laid out. Each test presses one plate button and checks the toast, the feedback
 * the server account recorded, and whether the plate is gone.
 */
package ru.pelraro.ui.fragments.mailbox.plates.categoryfeedback

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.my.mail.R
import mailserver.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.pelraro.data.database.MailDatabase
import ru.pelraro.data.entities.MailMessage
import ru.pelraro.logic.cmd.LoadMailsParams
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.logic.header.HeaderInfo
import ru.pelraro.logic.sync.SyncCommandBuilder
import ru.pelraro.testing.MailServerRule
import ru.pelraro.testing.MailServerRule.Companion.LOGIN
import ru.pelraro.testing.MailServerRule.Companion.awaitUntil
import ru.pelraro.ui.readmail.ReadSearchActivity

@RunWith(RobolectricTestRunner::class)
class CategoryFeedbackTest {

    @get:Rule
    val mail = MailServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun yesSendsTheCategoryToTheServer() {
        val id = categorisedMailInStore("order")
        val activity = open(id)
        // The plate names the category in its display form: "order" appears as "Orders".
        assertEquals("Is this mail from the category Orders?",
            activity.findViewById<TextView>(R.id.plate_title).text.toString())

        activity.findViewById<View>(R.id.plate_yes_button).performClick()

        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.category_feedback_sent), ShadowToast.getTextOfLatestToast())
        // The server records the mail id, the confirmed category and true. After success the plate
        // is removed from the view tree.
        assertEquals(listOf(Account.CategoryFeedback(id, "order", true)), mail.account.categoryFeedback())
        assertNull(activity.findViewById(R.id.plate_title))
    }

    @Test
    fun noSendsAWrongCategory() {
        val id = categorisedMailInStore("travel")
        open(id).findViewById<View>(R.id.plate_no_button).performClick()

        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.category_feedback_sent), ShadowToast.getTextOfLatestToast())
        // A "no" answer reaches the server as an empty category with false.
        assertEquals(listOf(Account.CategoryFeedback(id, "", false)), mail.account.categoryFeedback())
    }

    @Test
    fun dontKnowHidesThePlateAndSendsNothing() {
        val activity = open(categorisedMailInStore("news"))

        activity.findViewById<View>(R.id.plate_dontknow_button).performClick()
        // Draining the looper lets the click finish. No request is made, so nothing has to be
        // polled.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.findViewById(R.id.plate_title))
        assertTrue(mail.account.categoryFeedback().isEmpty())
        // Besides sending nothing, the dismissal shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun serverErrorIsToastedAndThePlateStays() {
        // The store still holds a mail that the server no longer has: the server answers 404.
        MailDatabase.getInstance(app).putMails(LOGIN, listOf(MailMessage("999", LOGIN, Account.INBOX, "shop@x",
            LOGIN, "Gone", "", System.currentTimeMillis(), true, false, "finance")))
        val activity = open("999")

        activity.findViewById<View>(R.id.plate_yes_button).performClick()

        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.category_feedback_error), ShadowToast.getTextOfLatestToast())
        assertTrue(mail.account.categoryFeedback().isEmpty())
        // After the failure the plate stays and its yes button remains enabled, so the answer can
        // be given again.
        assertTrue(activity.findViewById<View>(R.id.plate_yes_button).isEnabled)
    }

    @Test
    fun plateShowsOnceADay() {
        // Both mails are opened within one test. The second plate is not shown, which the test
        // name ties to a limit of once a day.
        assertNotNull(open(categorisedMailInStore("event")).findViewById(R.id.plate_title))

        assertNull(open(categorisedMailInStore("fees")).findViewById(R.id.plate_title))
    }

    /**
     * Puts a mail of the category on the server and loads the inbox into the local store, as the
     * mail list does.
     */
    private fun categorisedMailInStore(category: String): String {
        // Created with the current time, and the category is placed in the subject.
        val message = mail.account.addMessage(Account.INBOX, "shop@x", LOGIN, "Your $category",
            "<p>Hello</p>", System.currentTimeMillis())
        message.setCategory(category)
        val dataManager = CommonDataManager.from(app)
        // Loads the inbox into the store the way the mail list would. getOrThrow fails the test
        // here if loading fails, rather than in a later assertion.
        SyncCommandBuilder.from(app)
            .createLoadMailsCommand(LoadMailsParams(dataManager.mailboxContext, dataManager, Account.INBOX, 0, 0))
            .execute(dataManager.requestArbiter).getOrThrow()
        return message.id()
    }

    private fun open(id: String): ReadSearchActivity {
        val intent = Intent(app, ReadSearchActivity::class.java)
            .putExtra(ReadSearchActivity.EXTRA_HEADER_INFO, HeaderInfo(id, true))
        val activity = Robolectric.buildActivity(ReadSearchActivity::class.java, intent).setup().get()
        // Draining the main looper runs the posted work that lays out the plate before the
        // activity is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
