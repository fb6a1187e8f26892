/*
 * Ad configuration JSON is served by the MailServerRule account or written straight into
 * MailDatabase, then requested through the data manager's AdsManager for the selected folder. The
 * Listener counts delivered BannersContent, onError calls and hideAds calls. Together the tests
 * cover server delivery, an interstitial loaded alongside banners, cached redelivery, a folder
 * that is not allowed, TTL expiry, the close timeout, and server failure followed by retry.
 */
package ru.pelraro.logic.content.ad.impl

import java.lang.ref.Reference
import mailserver.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.pelraro.data.cmd.database.BannersAdvertisingContentInfo
import ru.pelraro.data.cmd.database.InterstitialAdvertisingContentInfo
import ru.pelraro.data.database.MailDatabase
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.data.entities.ad.AdvertisingContent
import ru.pelraro.data.entities.ad.BannersContent
import ru.pelraro.data.entities.ad.Interstitial
import ru.pelraro.logic.content.ad.AdsManager
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.testing.MailServerRule
import ru.pelraro.testing.MailServerRule.Companion.LOGIN
import ru.pelraro.testing.MailServerRule.Companion.awaitUntil
import ru.pelraro.ui.fragments.adapter.ad.wrapper.FolderBannerMapper

@RunWith(RobolectricTestRunner::class)
class AdRepositoryTest {

    @get:Rule
    val mail = MailServerRule()

    /**
     * A getter, so each use asks CommonDataManager.from for the current application's manager.
     */
    private val dataManager get() = CommonDataManager.from(RuntimeEnvironment.getApplication())
    private val info = BannersAdvertisingContentInfo()
    private val listener = Listener()

    /**
     * Casts every delivered content to BannersContent, so delivering any other kind to it throws.
     */
    private class Listener : AdsManager.HideableAdsLoadListener {
        val loaded = mutableListOf<BannersContent>()
        var errors = 0
        var hidden = 0

        override fun onAdLoaded(content: AdvertisingContent) {
            loaded += content as BannersContent
        }

        override fun onError() {
            errors++
        }

        override fun hideAds() {
            hidden++
        }
    }

    /** Two banners in the inbox; lastRefresh and closed banners only in a stored configuration. */
    private fun ads(lastRefresh: Long? = null, closed: Long = 0) = """{"parameters": {"ttl": 3600
        ${lastRefresh?.let { ""","lastRefresh": $it""" } ?: ""}},
        "content": [{"type": "BANNERS",
          "settings": {"firstPosition": 2, "interval": 10, "closeTimeout": 3600, "folders": ["0"]},
          "location": {"filter": ["0"]},
          "statistics": [{"url": "http://stat/show", "action": "SHOW"}],
          "banners": [
            {"id": 1, "closeTimestamp": $closed, "providers": [{"id": 11, "type": "RB_SERVER", "title": "First"}]},
            {"id": 2, "closeTimestamp": ${System.currentTimeMillis() - 60_000},
             "providers": [{"id": 21, "type": "MY_TARGET", "placementId": "42"}]}]}]}"""

    /**
     * Selects a folder with the given id for LOGIN, with empty name; the configuration allows
     * folder "0" only.
     */
    private fun select(folderId: Long) =
        dataManager.selectFolder(null, MailBoxFolder(folderId, LOGIN, "", -1, 0, 0, true)) {}

    /**
     * Writes configuration straight into the database for LOGIN. The tests that use it assert
     * right after loadAd, so stored content must be delivered synchronously.
     */
    private fun store(json: String) = MailDatabase.getInstance(RuntimeEnvironment.getApplication())
        .putAdsConfiguration(LOGIN, json)

    @Test
    fun serverAdsReachTheInboxListener() {
        mail.account.setAdsJson(ads())
        select(Account.INBOX)

        dataManager.adsManager.loadAd(info, listener)
        // Server content arrives asynchronously, hence the wait.
        awaitUntil { listener.loaded.isNotEmpty() }

        val content = listener.loaded.single()
        // The expected positions come from firstPosition 2 and interval 10: the second banner sits
        // at 2 + 10 + 1 = 13.
        assertEquals(listOf(2, 13), FolderBannerMapper.toFolderBanners(content).map { it.position })
        assertEquals(listOf(1L, 2L), content.banners.map { it.id })
        assertEquals("First", content.banners[0].adsProviders.single().title)
        assertEquals("42", content.banners[1].adsProviders.single().placementId)
        assertEquals("http://stat/show", content.statistics.single().statisticUrl)
        // Served without lastRefresh, the first banner is not expired.
        assertFalse(content.banners[0].isExpired)
        assertEquals(0, listener.errors)
    }

    @Test
    fun interstitialAndBannersLoadAtOnce() {
        // dropLast(2) removes the closing "]}" of the content array and of the root. The suffix
        // adds an INTERSTITIAL item and restores both brackets.
        mail.account.setAdsJson(ads().dropLast(2) + """, {"type": "INTERSTITIAL", "providers": [{"id": 3, "type": "GOOGLE"}]}]}""")
        select(Account.INBOX)
        val interstitial = mutableListOf<AdvertisingContent>()
        val interstitialListener = object : AdsManager.AdsLoadListener {
            override fun onAdLoaded(content: AdvertisingContent) {
                interstitial += content
            }

            override fun onError() = Unit
        }

        // Both loads start before any waiting, so they are in flight together.
        dataManager.adsManager.loadAd(InterstitialAdvertisingContentInfo(), interstitialListener)
        dataManager.adsManager.loadAd(info, listener)
        awaitUntil { interstitial.isNotEmpty() && listener.loaded.isNotEmpty() }

        assertTrue(interstitial.all { it is Interstitial })
        // Keeps interstitialListener reachable up to here, so it cannot be garbage-collected while
        // its load is pending.
        Reference.reachabilityFence(interstitialListener)
    }

    @Test
    fun cachedContentIsDeliveredWithoutTheServer() {
        mail.account.setAdsJson(ads())
        select(Account.INBOX)
        dataManager.adsManager.loadAd(info, listener)
        awaitUntil { listener.loaded.isNotEmpty() }
        // With the server stopped, the second delivery can only come from content kept after the
        // first load.
        mail.server.stop()

        // refreshAd takes no listener. The listener registered by loadAd must receive the content
        // synchronously, since the size check follows with no wait.
        dataManager.adsManager.refreshAd(info)

        assertEquals(2, listener.loaded.size)
        assertEquals(listOf(1L, 2L), listener.loaded[1].banners.map { it.id })
    }

    @Test
    fun folderNotAllowedHidesTheAds() {
        mail.account.setAdsJson(ads())
        select(Account.SPAM)

        dataManager.adsManager.loadAd(info, listener)
        // The listener is told to hide exactly once and receives no content.
        awaitUntil { listener.hidden == 1 }

        assertTrue(listener.loaded.isEmpty())
    }

    @Test
    fun bannersPastTheTtlAreExpired() {
        // lastRefresh is two hours back and ttl is 3600 s: 7200 s have passed, which is more than
        // 3600 s, so every banner must count as expired.
        store(ads(System.currentTimeMillis() - 2 * 3600_000))
        select(Account.INBOX)

        dataManager.adsManager.loadAd(info, listener)

        assertTrue(listener.loaded.single().banners.all { it.isExpired })
    }

    @Test
    fun closedBannerComesBackAfterCloseTimeout() {
        // Banner 1 was closed two hours ago, past its closeTimeout of 3600 s, so its
        // closeTimestamp returns as 0. Banner 2 was closed a minute ago and keeps its timestamp.
        store(ads(System.currentTimeMillis(), System.currentTimeMillis() - 2 * 3600_000))
        select(Account.INBOX)

        dataManager.adsManager.loadAd(info, listener)

        val banners = listener.loaded.single().banners
        assertEquals(0L, banners[0].closeTimestamp)
        assertTrue(banners[1].closeTimestamp > 0)
    }

    @Test
    fun serverFailureReachesTheListener() {
        // No server and nothing stored, so loadAd must end in exactly one onError.
        mail.server.stop()
        select(Account.INBOX)

        dataManager.adsManager.loadAd(info, listener)
        awaitUntil { listener.errors == 1 }

        assertTrue(listener.loaded.isEmpty())
    }

    @Test
    fun loadAfterAFailedOneAsksTheServerAgain() {
        // No ads are set on the account, so this first load fails.
        select(Account.INBOX)
        dataManager.adsManager.loadAd(info, listener)
        awaitUntil { listener.errors == 1 }
        mail.account.setAdsJson(ads())

        // A failed load is not remembered: the next loadAd asks the server again and now receives
        // content.
        dataManager.adsManager.loadAd(info, listener)
        awaitUntil { listener.loaded.isNotEmpty() }
    }
}
