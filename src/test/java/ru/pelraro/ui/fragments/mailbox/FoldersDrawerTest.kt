/*
 * Robolectric tests for the sidebar of SlideStackActivity, with MailServerRule serving the
 * account. The tests cover the cloud entry built from the server's storage figures, and whether
 * tapping it opens the store or starts an installed cloud app. They also cover the quota banner's
 * web view, hiding the sections when the cloud request fails, logging out, and restoring the
 * account popup when the activity is recreated. launch opens the drawer, find returns the first
 * TextView with an exact text match, and cloudEntry waits until the entry shows the expected
 * figures.
 */
package ru.pelraro.ui.fragments.mailbox

import android.accounts.AccountManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.my.mail.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.pelraro.auth.AccountManagerWrapper.Companion.ACCOUNT_TYPE
import ru.pelraro.auth.AccountManagerWrapper.Companion.TOKEN_TYPE
import ru.pelraro.testing.MailServerRule
import ru.pelraro.testing.MailServerRule.Companion.LOGIN
import ru.pelraro.testing.MailServerRule.Companion.awaitUntil
import ru.pelraro.ui.SlideStackActivity
import ru.pelraro.ui.dialogs.ExitOrAddAccountDialogFragment
import ru.pelraro.ui.webview.AuthorizedWebViewActivity

@RunWith(RobolectricTestRunner::class)
class FoldersDrawerTest {

    @get:Rule
    val mail = MailServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The launcher, with its sidebar open (as a swipe from the start edge opens it). */
    private fun launch() = Robolectric.buildActivity(SlideStackActivity::class.java).setup().get().apply {
        // The second argument, false, opens the drawer without animation, so its views are shown
        // at once.
        findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
    }

    private fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Waits for the cloud entry to show the server's figures, and returns it. */
    private fun cloudEntry(activity: SlideStackActivity): View {
        // The expected text is built from the same string resource and Formatter, so it matches
        // the format the app produces; 3_000_000_000 and 8_000_000_000 match the values the tests
        // set on the server.
        val text = app.getString(R.string.cloud_usage, app.getString(R.string.cloud_title),
            Formatter.formatFileSize(app, 3_000_000_000), Formatter.formatFileSize(app, 8_000_000_000))
        awaitUntil { find(activity.window.decorView, text)?.isShown == true }
        return find(activity.window.decorView, text)!!
    }

    @Test
    fun cloudEntryShowsServerFiguresAndOpensTheStore() {
        mail.account.setCloudUsed(3_000_000_000)
        mail.account.setCloudTotal(8_000_000_000)
        val activity = launch()

        cloudEntry(activity).performClick()
        // The looper is idled so that work posted by the click runs before the started intent is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // No cloud app is installed, so the click opens the store page of the cloud package and
        // passes the login as account_login.
        assertEquals(Uri.parse("market://details?id=" + app.getString(R.string.cloud_package_name)), started.data)
        assertEquals(LOGIN, started.getStringExtra("account_login"))
    }

    @Test
    fun installedCloudAppIsStarted() {
        mail.account.setCloudUsed(3_000_000_000)
        mail.account.setCloudTotal(8_000_000_000)
        val cloudApp = ComponentName(app.getString(R.string.cloud_package_name), "CloudActivity")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(cloudApp)
            // Adding a launcher activity for the cloud package makes the app appear installed.
            addIntentFilterForActivity(cloudApp, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val activity = launch()

        cloudEntry(activity).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // Here the start is read from the application shadow instead of the activity shadow.
        assertEquals(cloudApp, shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun quotaBannerOpensItsWebView() {
        val activity = launch()
        awaitUntil { find(activity.window.decorView, app.getString(R.string.cloud_quota_banner))?.isShown == true }

        find(activity.window.decorView, app.getString(R.string.cloud_quota_banner))!!.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AuthorizedWebViewActivity::class.java.name, started.component!!.className)
        // The started intent is used to build AuthorizedWebViewActivity, whose first content child
        // is the WebView.
        val webView = Robolectric.buildActivity(AuthorizedWebViewActivity::class.java, started).setup().get()
            .findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals(app.getString(R.string.cloud_quota_url), shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun cloudInfoFailureHidesTheSections() {
        val accountManager = AccountManager.get(app)
        // The stored token of the first account is invalidated, so the cloud info request fails.
        accountManager.invalidateAuthToken(ACCOUNT_TYPE, accountManager.peekAuthToken(accountManager.accounts[0], TOKEN_TYPE))
        val sections = launch().findViewById<ViewGroup>(R.id.drawer_sections)

        awaitUntil { sections.childCount == 0 }
    }

    @Test
    fun logOutEmptiesTheAccountStore() {
        val activity = launch()
        activity.findViewById<View>(R.id.drawer_account).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // The log-out button is in the latest dialog, the popup that the account entry opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.log_out_button_in_pop_up).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(AccountManager.get(app).getAccountsByType(ACCOUNT_TYPE).isEmpty())
        // With no account left, the account entry reads "Add account".
        assertEquals(app.getString(R.string.add_account), activity.findViewById<TextView>(R.id.drawer_account).text)
    }

    @Test
    fun accountPopupIsRestoredWhenTheLauncherIsRecreated() {
        // The controller is kept so the same activity can be recreated.
        val launcher = Robolectric.buildActivity(SlideStackActivity::class.java).setup()
        launcher.get().findViewById<View>(R.id.drawer_account).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        launcher.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // After recreate, the account popup is back as an ExitOrAddAccountDialogFragment.
        assertTrue(launcher.get().supportFragmentManager.fragments.any { it is ExitOrAddAccountDialogFragment })
    }
}
