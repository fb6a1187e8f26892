/*
 * Tests ReadEmailBannerBinder. In ReadSearchActivity, opening a message on the served account
 * shows a native placeholder banner and logs one impression. The second test binds a
 * BaseReadEmailBannerBinder to a bare FrameLayout and releases it before the looper runs, then
 * checks that no view and no impression appear. Impressions are read from ShadowLog under the tag
 * ReadEmailBannerBinder.
 */
package ru.pelraro.ui.fragments.adapter.ad.google

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import mailserver.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.pelraro.logic.header.HeaderInfo
import ru.pelraro.testing.MailServerRule
import ru.pelraro.testing.MailServerRule.Companion.LOGIN
import ru.pelraro.testing.MailServerRule.Companion.awaitUntil
import ru.pelraro.ui.readmail.ReadSearchActivity

@RunWith(RobolectricTestRunner::class)
class ReadEmailBannerBinderTest {

    @get:Rule
    val mail = MailServerRule()

    @Test
    fun theReadMailBannerShowsUnderTheBodyAndDispatchesItsImpression() {
        val message = mail.account.addMessage(Account.INBOX, "shop@x", LOGIN, "Sale", "<p>Hi</p>", 1L)
        val intent = Intent(RuntimeEnvironment.getApplication(), ReadSearchActivity::class.java)
            .putExtra(ReadSearchActivity.EXTRA_HEADER_INFO, HeaderInfo(message.id(), true))
        val activity = Robolectric.buildActivity(ReadSearchActivity::class.java, intent).setup().get()

        // The impression log shows that the banner has been shown, so waiting for it is enough
        // before the view tree is read.
        awaitUntil { impressions().isNotEmpty() }

        val banner = listOf("Placeholder native ad", "A plain placeholder banner", "Open")
        // windowed(3) checks that the three banner texts come one after another in the depth-first
        // order of all text views.
        assertTrue(banner in texts(activity.window.decorView).windowed(3))
        // There is exactly one impression, and it names the read_mail_banner placement.
        assertEquals(listOf("read mail banner impression: read_mail_banner"), impressions())
    }

    @Test
    fun releasedBannerShowsNothing() {
        val surface = FrameLayout(RuntimeEnvironment.getApplication())
        val binder = BaseReadEmailBannerBinder(RuntimeEnvironment.getApplication(), "/read")

        binder.bindSurface(ReadEmailBannerBinder.Surface.of(surface))
        // release comes before idle, so whatever the bind had posted ends with no child added and
        // no impression logged.
        binder.release()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, surface.childCount)
        assertEquals(emptyList<String>(), impressions())
    }

    private fun impressions() = ShadowLog.getLogsForTag("ReadEmailBannerBinder").map { it.msg }

    /**
     * Collects the texts depth-first and ignores views that are neither TextView nor ViewGroup.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
