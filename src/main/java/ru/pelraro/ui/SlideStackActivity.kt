/*
 * The main activity: it hosts MailsFragment in mails_container and serves the screen's interfaces
 * for drawer and coordinator lookup, account switching, fading and log-out results. On creation it
 * asks the AdsManager for interstitial content. interstitialListener builds at most one
 * GoogleInterstitial from that content, loads it and shows it once loading completes, and
 * onDestroy cancels it. The toolbar menu opens search and folder settings.
 */
package ru.pelraro.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import com.my.mail.R
import ru.pelraro.data.cmd.database.InterstitialAdvertisingContentInfo
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.data.entities.MailboxProfile
import ru.pelraro.data.entities.ad.AdsProvider
import ru.pelraro.data.entities.ad.AdvertisingContent
import ru.pelraro.data.entities.ad.Interstitial
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.ad.AdsManager
import ru.pelraro.logic.content.impl.BaseMailboxContext
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.ui.fragments.adapter.ad.ExternalInterstitial
import ru.pelraro.ui.fragments.adapter.ad.google.GoogleInterstitial
import ru.pelraro.ui.fragments.mailbox.FoldersDrawer
import ru.pelraro.ui.fragments.mailbox.MailsAbstractFragment
import ru.pelraro.ui.fragments.mailbox.MailsFragment
import ru.pelraro.ui.fragments.mailbox.OnInterstitialLoadListener
import ru.pelraro.ui.settings.FoldersSettingsActivity

/**
 * The main screen, where the app starts: the folder mail list (MailsFragment) above the bottom bar,
 * which opens the sidebar FoldersDrawer and switches the account. It shows the ads
 * configuration's Google interstitial once.
 */
class SlideStackActivity : Hilt_SlideStackActivity(), DataManager.LogoutAccountAsyncListener, NavDrawerResolver,
    CoordinatorLayoutResolver, AccountSelectionListener, FadeListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slide_stack)
        // This runs only on a fresh start: after a restore or recreate() the fragment manager
        // brings MailsFragment back, and adding it again would put a second list in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.mails_container, MailsFragment()).commit()
        }
        val dataManager = CommonDataManager.from(this)
        // Ads are requested only while the data manager has a mailbox context.
        if (dataManager.mailboxContext != null) {
            dataManager.adsManager.loadAd(InterstitialAdvertisingContentInfo(), interstitialListener)
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.mails_container) as MailsAbstractFragment?
        if (fragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    /**
     * Both lookups use !!, so a layout without the view throws at the call.
     */
    override fun provideNavDrawer() = findViewById<DrawerLayout>(R.id.drawer_layout)!!

    override fun provideCoordinatorLayout() = findViewById<ViewGroup>(R.id.coordinator_layout)!!

    /** The list shows the picked account's mail in the same folder. */
    override fun onAccountSelected(login: String) {
        // Makes the chosen login, with MailBoxFolder.NO_ID, the active context; recreate() then
        // rebuilds the activity and its fragments on that context.
        CommonDataManager.from(this).setContextActive(BaseMailboxContext(MailboxProfile(login), MailBoxFolder.NO_ID), true)
        recreate()
    }

    override fun onFadeChanged(faded: Boolean) {
        // For example, faded true leaves the list at 40 percent opacity, and false restores it
        // fully.
        findViewById<View>(R.id.mails_container).alpha = if (faded) 0.4f else 1f
    }

    /** After a log out from the sidebar's popup, the sidebar is made again for the accounts left. */
    override fun onLogoutCompleted() {
        // replace drops the old FoldersDrawer, so the sidebar is built anew rather than doubled.
        supportFragmentManager.beginTransaction().replace(R.id.folders_drawer, FoldersDrawer()).commit()
    }

    /**
     * Non-null once an interstitial has been made; it blocks any later one and is cancelled in
     * onDestroy.
     */
    private var interstitial: ExternalInterstitial? = null

    /** Held here: the ads manager keeps its listener weakly. */
    private val interstitialListener = object : AdsManager.AdsLoadListener, OnInterstitialLoadListener {
        override fun onAdLoaded(content: AdvertisingContent) {
            // Only Interstitial content whose current provider has type GOOGLE is taken; any other
            // content, or a second load, is ignored.
            if (interstitial == null && content is Interstitial && content.current?.type == AdsProvider.Type.GOOGLE) {
                // The listener passes itself as the interstitial's load listener, and loading
                // starts at once.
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
        // The two menu items start their activities and report the click as handled; other items
        // go to the superclass.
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
