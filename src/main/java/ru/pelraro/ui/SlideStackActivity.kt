package ru.pelraro.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.my.mail.R
import ru.pelraro.data.cmd.database.InterstitialAdvertisingContentInfo
import ru.pelraro.data.entities.ad.AdsProvider
import ru.pelraro.data.entities.ad.AdvertisingContent
import ru.pelraro.data.entities.ad.Interstitial
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.ad.AdsManager
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.ui.fragments.adapter.ad.ExternalInterstitial
import ru.pelraro.ui.fragments.adapter.ad.google.GoogleInterstitial
import ru.pelraro.ui.fragments.mailbox.FoldersDrawer
import ru.pelraro.ui.fragments.mailbox.OnInterstitialLoadListener
import ru.pelraro.ui.settings.FoldersSettingsActivity

/**
 * The main screen, where the app starts, with the sidebar FoldersDrawer. It shows the ads
 * configuration's Google interstitial once.
 */
class SlideStackActivity : Hilt_SlideStackActivity(), DataManager.LogoutAccountAsyncListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slide_stack)
        val dataManager = CommonDataManager.from(this)
        if (dataManager.mailboxContext != null) {
            dataManager.adsManager.loadAd(InterstitialAdvertisingContentInfo(), interstitialListener)
        }
    }

    /** After a log out from the sidebar's popup, the sidebar is made again for the accounts left. */
    override fun onLogoutCompleted() {
        supportFragmentManager.beginTransaction().replace(R.id.folders_drawer, FoldersDrawer()).commit()
    }

    private var interstitial: ExternalInterstitial? = null

    /** Held here: the ads manager keeps its listener weakly. */
    private val interstitialListener = object : AdsManager.AdsLoadListener, OnInterstitialLoadListener {
        override fun onAdLoaded(content: AdvertisingContent) {
            if (interstitial == null && content is Interstitial && content.current?.type == AdsProvider.Type.GOOGLE) {
                interstitial = GoogleInterstitial(this@SlideStackActivity, content, this).also { it.load() }
            }
        }

        override fun onError() = Unit

        override fun onLoadCompleted() {
            interstitial?.show()
        }

        override fun onLoadFailed() = Unit

        override fun onInterstitialClosed() = Unit
    }

    override fun onDestroy() {
        interstitial?.cancel()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.slide_stack, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            startActivity(Intent(this, SearchActivity::class.java))
            return true
        }
        if (item.itemId == R.id.action_folders_settings) {
            startActivity(Intent(this, FoldersSettingsActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
