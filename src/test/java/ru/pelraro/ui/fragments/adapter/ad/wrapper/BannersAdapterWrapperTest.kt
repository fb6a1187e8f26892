/*
 * Tests BannersAdapterWrapper, which places folder banners among mail rows and binds each banner
 * through the provider it names. ads builds server-shaped JSON with one banner per provider
 * string, and banners parses that JSON with LoadAds and maps it to FolderBanner. show puts an
 * adapter into a RecyclerView and lays it out, and texts and tap read or click one row's views.
 * Analytics are counted by message prefix from the MailAppAnalytics log. Two tests run the whole
 * path through SlideStackActivity, with the configuration coming from the server or from the
 * database.
 */
package ru.pelraro.ui.fragments.adapter.ad.wrapper

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mailserver.Account
import org.json.JSONObject
import com.my.mail.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.AdLoadingListener
import ru.pelraro.ads.ui.folder.mytarget.MyTargetBannerCache
import ru.pelraro.ads.ui.folder.mytarget.small.MyTargetBannerAd
import ru.pelraro.data.cmd.database.BannersAdvertisingContentInfo
import ru.pelraro.data.cmd.server.LoadAds
import ru.pelraro.data.database.MailDatabase
import ru.pelraro.data.entities.ad.BannersContent
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.testing.MailServerRule
import ru.pelraro.testing.MailServerRule.Companion.LOGIN
import ru.pelraro.testing.MailServerRule.Companion.awaitUntil
import ru.pelraro.ui.BannerDebugActivity
import ru.pelraro.ui.SlideStackActivity

@RunWith(RobolectricTestRunner::class)
class BannersAdapterWrapperTest {

    @get:Rule
    val mail = MailServerRule()

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private fun wrapper(handleData: Boolean = false) =
        BannersAdapterWrapper(activity, AdConfiguration(AdConfiguration.MtConfig(false, false, handleData), true, AdConfiguration.DesignConfig(4)))

    /**
     * Each provider string becomes a banner whose id is its index. For example, ads(2, p) gives
     * one banner {"id": 0, "providers": [p]} with firstPosition 2 and interval 0, shown in folder
     * "0" and with a SHOW statistics URL.
     */
    private fun ads(first: Int, vararg providers: String) = """{"parameters": {"ttl": 3600}, "content": [{"type": "BANNERS",
        "settings": {"firstPosition": $first, "interval": 0, "closeTimeout": 3600, "folders": ["0"]}, "location": {},
        "statistics": [{"url": "http://stat/show", "action": "SHOW"}],
        "banners": [${providers.mapIndexed { i, p -> """{"id": $i, "providers": [$p]}""" }.joinToString()}]}]}"""

    /** The folder banners of an ads configuration with a banner per provider, from position 0. */
    private fun banners(vararg providers: String): List<FolderBanner> {
        val json = JSONObject(ads(0, *providers))
        // lastRefresh is put into the parameters before parsing, because the JSON from ads leaves
        // it out.
        json.getJSONObject("parameters").put("lastRefresh", 0)
        // single() holds because ads produces exactly one content entry, of type BANNERS.
        return FolderBannerMapper.toFolderBanners(LoadAds.parse(json).content.single() as BannersContent)
    }

    private fun show(adapter: RecyclerView.Adapter<*>) = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        this.adapter = adapter
        layOut()
    }

    /**
     * Three rounds of idle, measure and layout let work posted while binding run and update the
     * rows. The 9000 px height gives the tests' rows room to lay out.
     */
    private fun RecyclerView.layOut() = repeat(3) {
        shadowOf(Looper.getMainLooper()).idle()
        measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(9000, MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 9000)
    }

    /**
     * Lists the view itself and then its descendants depth-first, with no check on visibility.
     */
    private fun views(view: View): List<View> =
        listOf(view) + (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty()

    /** The texts that the row at the position shows. */
    private fun RecyclerView.texts(position: Int) =
        views(findViewHolderForAdapterPosition(position)!!.itemView).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Clicks the first TextView in the row with exactly this text, and throws if there is none.
     */
    private fun RecyclerView.tap(position: Int, text: String) =
        views(findViewHolderForAdapterPosition(position)!!.itemView).first { it is TextView && it.text == text }.performClick()

    /**
     * Counts the log messages that start with "ad folder banner " followed by the event name.
     */
    private fun analytics(event: String) = ShadowLog.getLogsForTag("MailAppAnalytics").count { it.msg.startsWith("ad folder banner $event") }

    /**
     * A plain mail list with count rows labelled "mail N", used as the inner adapter.
     */
    private class Mails(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = "mail $position"
        }
    }

    @Test
    fun myTargetBannerShowsAtItsPositionInTheInboxBesideTheInterstitial() {
        // dropLast(2) cuts the closing "]}" from the ads JSON, leaving the content array open so
        // an INTERSTITIAL entry can be appended and the JSON closed again.
        mail.account.setAdsJson(ads(2, """{"id": 11, "type": "MY_TARGET", "placementId": "42"}""").dropLast(2) +
            """, {"type": "INTERSTITIAL", "providers": [{"id": 1, "type": "GOOGLE", "placementId": "/app/i"}]}]}""")
        (1..5).forEach { mail.account.addMessage(Account.INBOX, "ann@localhost", LOGIN, "mail $it", "<p></p>", 10L - it) }
        val list = Robolectric.buildActivity(SlideStackActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.mails_list)!!
        // Five mails plus the one banner make 6 rows. The times 9 down to 5 put mail 1 first,
        // which leaves the banner at its firstPosition, 2.
        awaitUntil { list.adapter!!.itemCount == 6 }
        list.layOut()

        assertTrue("mail 2" in list.texts(1))
        assertTrue(list.texts(2).containsAll(listOf("Placeholder ad", "Open")))
        assertTrue("mail 3" in list.texts(3))
        list.tap(2, "Placeholder ad")
        assertEquals(1, analytics("click"))
        // The server records a statistics request, and that request carries the banner's SHOW URL.
        awaitUntil { mail.account.adStatistics().isNotEmpty() }
        assertTrue(mail.account.adStatistics().first().toString().contains("http://stat/show"))
        // The INTERSTITIAL entry from the same configuration is shown as well.
        awaitUntil { ShadowLog.getLogsForTag("MailAppAnalytics").any { it.msg == "ad interstitial view google: location=/app/i" } }
    }

    @Test
    fun eachProviderBindsItsAd() {
        val list = show(wrapper().apply {
            updateBanners(banners("""{"id": 1, "type": "RB_SERVER", "title": "Server ad"}""",
                """{"id": 2, "type": "RB_SERVER", "bannerType": "PARALLAX", "title": "Parallax ad"}""",
                """{"id": 3, "type": "GOOGLE"}""", """{"id": 4, "type": "GOOGLE_X_50"}""",
                """{"id": 5, "type": "MY_TARGET", "placementId": "42"}""", """{"id": 6, "type": "MY_TARGET_WEB", "placementId": "7"}"""))
        })
        list.layOut()

        // The rows keep the provider order, and each row is judged by its first non-empty text.
        assertEquals(listOf("Server ad", "Parallax ad", "Placeholder native ad", "Placeholder web ad", "Placeholder ad",
            "Placeholder web ad"), (0..5).map { list.texts(it).first(String::isNotEmpty) })
        // Each of the six bound banners logs one show.
        assertEquals(6, analytics("show"))
        assertThrows(IllegalStateException::class.java) {
            // A FACEBOOK provider makes showing the banner throw IllegalStateException.
            show(wrapper().apply { updateBanners(banners("""{"id": 1, "type": "FACEBOOK"}""")) })
        }
    }

    @Test
    fun cachedMyTargetAdIsTakenWithoutLoading() {
        // One cache is shared by both MyTargetBannerAd instances.
        val cache = MyTargetBannerCache()
        val config = AdConfiguration.MtConfig(true, false, false)
        val provider = banners("""{"id": 1, "type": "MY_TARGET", "placementId": "42"}""").single().getCurrentProvider()
        var loaded = 0
        val listener = object : AdLoadingListener {
            override fun onAdLoaded() {
                loaded++
            }

            override fun onNoAd(reason: String) = Unit
            override fun onShow(type: String) = Unit
            override fun onClick(type: String) = Unit
        }
        // After idling, the first load has filled the cache.
        MyTargetBannerAd(cache, config).loadAd(42, listener, activity, provider, 2, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val cached = MyTargetBannerAd(cache, config)

        // No idle follows this call, yet loaded reaches 2, so the second ad is served from the
        // cache within the call itself.
        cached.loadAd(42, listener, activity, provider, 2, 0)

        assertEquals(2, loaded)
        assertEquals("Placeholder ad", cached.title)
    }

    @Test
    fun serverMarkupIsShownWithoutLoading() {
        val list = show(wrapper(handleData = true).apply {
            // mytargetData holds the ad as a JSON string, and the row shows its title and ctaText
            // without loading the ad.
            updateBanners(banners("""{"id": 1, "type": "MY_TARGET", "placementId": "42",
                "mytargetData": "{\"title\": \"Markup ad\", \"ctaText\": \"Buy\"}"}"""))
        })

        assertTrue(list.texts(0).containsAll(listOf("Markup ad", "Buy")))
    }

    @Test
    fun providerWithoutAdHandsTheBannerToTheNext() {
        val list = show(wrapper(handleData = true).apply {
            // "no markup" cannot be read as an ad, so the banner passes to the RB_SERVER provider
            // that follows it.
            updateBanners(banners("""{"id": 1, "type": "MY_TARGET", "placementId": "42", "mytargetData": "no markup"},
                {"id": 2, "type": "RB_SERVER", "title": "Next ad"}"""))
        })
        list.layOut()

        assertEquals(1, analytics("no ad"))
        assertTrue(list.texts(0).contains("Next ad"))
    }

    @Test
    fun failedMyTargetLoadIsReportedAgainNotRetried() {
        // The placement "none" gets no ad.
        val list = show(wrapper().apply { updateBanners(banners("""{"id": 1, "type": "MY_TARGET", "placementId": "none"}""")) })

        // Rebinding the failed row makes no new request, and the "no ad" count stays at 1.
        list.adapter!!.notifyItemChanged(0)
        list.layOut()

        assertEquals(1, analytics("no ad"))
    }

    @Test
    fun editModeHidesTheBanners() {
        val wrapper = wrapper()
        val adapter = MailsWithBannersAdapter(Mails(3), wrapper)
        adapter.updateBanners(banners("""{"id": 1, "type": "RB_SERVER", "title": "Server ad"}"""))

        // In edit mode the banner row is left out, so 3 mails give 3 rows; leaving edit mode
        // brings it back, giving 4.
        wrapper.onEditModeChanged(true, true)
        assertEquals(3, adapter.itemCount)
        wrapper.onEditModeChanged(false, true)
        assertEquals(4, adapter.itemCount)
    }

    @Test
    fun hideAdsTakesTheBannerOutOfTheInbox() {
        // Stored by an earlier run; the server has none, so no server load replaces the closed banners.
        val json = JSONObject(ads(1, """{"id": 1, "type": "RB_SERVER", "title": "First ad"}""",
            """{"id": 2, "type": "RB_SERVER", "title": "Second ad"}"""))
        // A lastRefresh of now makes the stored configuration count as fresh.
        json.getJSONObject("parameters").put("lastRefresh", System.currentTimeMillis())
        MailDatabase.getInstance(activity).putAdsConfiguration(LOGIN, json.toString())
        (1..3).forEach { mail.account.addMessage(Account.INBOX, "ann@localhost", LOGIN, "mail $it", "<p></p>", 10L - it) }
        val launcher = Robolectric.buildActivity(SlideStackActivity::class.java).setup().get()
        val list = launcher.findViewById<RecyclerView>(R.id.mails_list)!!
        // Three mails plus the two banners make 5 rows.
        awaitUntil { list.adapter!!.itemCount == 5 }
        list.layOut()

        list.tap(1, "Hide ads")
        // refreshAd makes the list read the configuration again, with the closed banner taken out.
        CommonDataManager.from(launcher).adsManager.refreshAd(BannersAdvertisingContentInfo())
        list.layOut()

        // One row fewer is left, the second banner is at row 2, and the first banner is in none of
        // rows 0 to 3.
        assertEquals(4, list.adapter!!.itemCount)
        assertTrue("Second ad" in list.texts(2))
        assertTrue((0..3).none { "First ad" in list.texts(it) })
        list.tap(2, "Hide ads")
        list.layOut()
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun debugQuickActionOpensTheBannersDebugInfo() {
        // debugEnabled is static, so it is set back at the end of the test.
        BannerDebugActivity.debugEnabled = true
        val wrapper = wrapper()
        wrapper.updateBanners(banners("""{"id": 1, "type": "RB_SERVER", "placementId": "p1", "title": "Server ad"}"""))
        val list = show(wrapper)

        list.tap(0, "Debug")

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BannerDebugActivity::class.java.name, started.component!!.className)
        // The extra_info text starts with the provider type and then its placementId.
        assertTrue(started.getStringExtra("extra_info")!!.startsWith("RB_SERVER p1"))
        BannerDebugActivity.debugEnabled = false
    }
}
