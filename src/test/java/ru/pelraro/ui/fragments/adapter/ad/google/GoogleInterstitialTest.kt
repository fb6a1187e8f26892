/*
 * Tests GoogleInterstitial, which loads and shows an interstitial for an Interstitial built from
 * an AdsProvider and reports to an OnInterstitialLoadListener. The listener appends each
 * callback's name to events, so the assertions check both which callbacks fired and their order.
 * Analytics are read from ShadowLog under the tag MailAppAnalytics. The first test goes through
 * the launcher, with the ads JSON coming from the mail server. The others build the interstitial
 * directly and drive the main looper by hand, and the interstitial on screen is the last child of
 * the activity's content view.
 */
package ru.pelraro.ui.fragments.adapter.ad.google

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.pelraro.data.entities.ad.AdsProvider
import ru.pelraro.data.entities.ad.Interstitial
import ru.pelraro.testing.MailServerRule
import ru.pelraro.testing.MailServerRule.Companion.awaitUntil
import ru.pelraro.ui.SlideStackActivity
import ru.pelraro.ui.fragments.mailbox.OnInterstitialLoadListener

@RunWith(RobolectricTestRunner::class)
class GoogleInterstitialTest {

    @get:Rule
    val mail = MailServerRule()

    private val events = mutableListOf<String>()
    /**
     * The activity is built lazily, on first use inside a test, which comes after the rule has set
     * up the server and the sign-in.
     */
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private val listener = object : OnInterstitialLoadListener {
        override fun onLoadCompleted() {
            events += "loaded"
        }

        override fun onLoadFailed() {
            events += "failed"
        }

        override fun onInterstitialClosed() {
            events += "closed"
        }
    }

    @Test
    fun theLauncherShowsTheConfiguredInterstitial() {
        // One INTERSTITIAL entry with a single GOOGLE provider; its placementId later shows up as
        // the location in the analytics.
        mail.account.setAdsJson("""{"parameters": {"ttl": 3600}, "content": [{"type": "INTERSTITIAL",
            "providers": [{"id": 1, "type": "GOOGLE", "placementId": "/app/interstitial"}]}]}""")

        val launcher = Robolectric.buildActivity(SlideStackActivity::class.java).setup().get()

        // The view event is logged once the launcher has loaded the configuration and shown the
        // interstitial.
        awaitUntil { "ad interstitial view google: location=/app/interstitial" in analytics() }
        assertEquals("Placeholder interstitial ad", content(launcher).text)
    }

    @Test
    fun interstitialLoadsShowsAndCloses() {
        val interstitial = interstitial("/app/interstitial")
        interstitial.load()
        idle()
        assertEquals(listOf("loaded"), events)

        // Calling show a second time adds no callback and logs no second view, as the asserts
        // below check.
        interstitial.show()
        idle()
        interstitial.show()
        idle()
        assertEquals(listOf("loaded"), events)
        // Clicking the shown view closes the interstitial, and only then does "closed" follow
        // "loaded".
        content(activity).performClick()

        assertEquals(listOf("loaded", "closed"), events)
        assertEquals(listOf("ad interstitial view google: location=/app/interstitial"), analytics())
    }

    @Test
    fun failedLoadIsReportedWithItsError() {
        // An empty placementId makes the load fail with the error "No ad unit id".
        val interstitial = interstitial("")
        interstitial.load()
        idle()
        // Calling show after a failed load adds neither an event nor a view log.
        interstitial.show()
        idle()

        assertEquals(listOf("failed"), events)
        assertEquals(listOf("ad interstitial error google: error=No ad unit id, location="), analytics())
    }

    @Test
    fun cancelledInterstitialIsNotReported() {
        val interstitial = interstitial("/app/interstitial")
        interstitial.load()
        // cancel comes before the looper is idled, so the pending load's callbacks never reach the
        // listener.
        interstitial.cancel()
        idle()

        assertEquals(emptyList<String>(), events)
    }

    private fun interstitial(placementId: String): GoogleInterstitial {
        // Only the id, provider type, banner type and placementId matter here; the rest are set to
        // null, zero or empty.
        val provider = AdsProvider(1, AdsProvider.Type.GOOGLE, AdsProvider.BannerType.NATIVE, placementId, 0, null, null,
            null, null, 0.0, null, null, null, null, null, null, null, null, 0.0, null, emptyList(), null, null, emptyList())
        return GoogleInterstitial(activity, Interstitial(provider), listener)
    }

    /** The topmost view over the activity's content: the shown interstitial. */
    private fun content(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content).let {
        // The last child of content is taken as the interstitial because it was added last, which
        // puts it on top.
        it.getChildAt(it.childCount - 1) as TextView
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun analytics() = ShadowLog.getLogsForTag("MailAppAnalytics").map { it.msg }
}
