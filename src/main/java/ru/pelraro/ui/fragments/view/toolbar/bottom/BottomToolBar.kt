/*
 * A host drives the bar in order. BottomToolBarFactory creates it, initialize attaches its root to
 * the coordinator layout and restores the counter, onResume labels the account button, saveState
 * stores the counter and onDestroy detaches the root. The account list's visibility is the only
 * open flag: the account button toggles on it and onBackPressed closes it. Every open or close
 * tells the FadeListener true or false.
 */
package ru.pelraro.ui.fragments.view.toolbar.bottom

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.my.mail.R
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.ui.AccountSelectionListener
import ru.pelraro.ui.CoordinatorLayoutResolver
import ru.pelraro.ui.FadeListener
import ru.pelraro.ui.MassOperationsToolBar
import ru.pelraro.ui.NavDrawerResolver
import ru.pelraro.ui.PositionableView

/**
 * The main screen's bottom bar: the list's mass-operations toolbar over a row with the button that
 * opens the sidebar, the current account and the unread counter. A tap on the account lists the
 * signed-in accounts above, with the screen faded, until one is picked or back is pressed.
 */
class BottomToolBar(
    private val activity: Activity,
    private val accountSelectionListener: AccountSelectionListener,
    private val fadeListener: FadeListener,
    navDrawer: DrawerLayout
) {
    /**
     * Root column whose children are added as accounts, mass operations, then the button row, so
     * the account list opens above the toolbar.
     */
    private val view = LinearLayout(activity)
    private val accounts = LinearLayout(activity)
    private val massOperations = MassOperationsToolBar(activity, null)
    private val account = Button(activity)
    private val counter = TextView(activity)
    /**
     * Last counter value shown, kept so saveState can write it.
     */
    private var unreadItems = 0L

    val positionableView: PositionableView get() = massOperations

    init {
        view.orientation = LinearLayout.VERTICAL
        view.setBackgroundResource(R.color.bg)
        accounts.orientation = LinearLayout.VERTICAL
        accounts.visibility = View.GONE
        val row = LinearLayout(activity)
        row.addView(Button(activity).apply {
            setText(R.string.bottom_bar_menu)
            setOnClickListener { navDrawer.openDrawer(GravityCompat.START) }
        })
        account.setOnClickListener { if (accounts.visibility == View.VISIBLE) collapseAccounts() else expandAccounts() }
        // Zero width with weight 1 lets the account button fill the space between the menu button
        // and the counter.
        row.addView(account, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(counter)
        view.addView(accounts)
        view.addView(massOperations)
        view.addView(row)
    }

    private fun expandAccounts() {
        // Rebuilt from the data manager's mailbox profiles on each open, so accounts added or
        // removed since then show, without duplicate rows.
        accounts.removeAllViews()
        for (profile in CommonDataManager.from(activity).mailboxProfiles) {
            accounts.addView(TextView(activity).apply {
                text = profile.login
                // These padding values are pixels.
                setPadding(32, 24, 32, 24)
                setOnClickListener {
                    // Collapses first, clearing the fade, before the listener acts on the chosen
                    // login.
                    collapseAccounts()
                    accountSelectionListener.onAccountSelected(profile.login)
                }
            })
        }
        accounts.visibility = View.VISIBLE
        fadeListener.onFadeChanged(true)
    }

    private fun collapseAccounts() {
        accounts.visibility = View.GONE
        fadeListener.onFadeChanged(false)
    }

    /**
     * True when back closed the account list.
     */
    fun onBackPressed(): Boolean {
        // Returns true only when the list was open, so the caller knows back was consumed here.
        val open = accounts.visibility == View.VISIBLE
        if (open) {
            collapseAccounts()
        }
        return open
    }

    fun updateCounter(unreadItems: Long) {
        this.unreadItems = unreadItems
        // The count fills the string's format argument; updateCounter(5), for example, shows the
        // bottom_bar_unread text with 5 in it.
        counter.text = activity.getString(R.string.bottom_bar_unread, unreadItems)
    }

    fun onResume() {
        // Read again on each resume, so a login changed on another screen shows here.
        account.text = CommonDataManager.from(activity).currentLogin
    }

    /**
     * Removes the root from whatever parent holds it; this does nothing when the root was never
     * attached.
     */
    fun onDestroy() {
        (view.parent as ViewGroup?)?.removeView(view)
    }

    /**
     * Puts the bar at the bottom of the screen's layout with the counter it had.
     */
    fun initialize(
        activity: Activity,
        navDrawerResolver: NavDrawerResolver,
        coordinatorLayoutResolver: CoordinatorLayoutResolver,
        savedInstanceState: Bundle?,
        onInitialized: Runnable?
    ) {
        coordinatorLayoutResolver.provideCoordinatorLayout()
            .addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Zero on a fresh start or when the bundle lacks the key, otherwise the value saveState
        // wrote.
        updateCounter(savedInstanceState?.getLong(KEY_COUNTER) ?: 0L)
        onInitialized?.run()
    }

    fun saveState(outState: Bundle) {
        outState.putLong(KEY_COUNTER, unreadItems)
    }

    companion object {
        /**
         * Bundle key shared by saveState and initialize.
         */
        private const val KEY_COUNTER = "extra_bottom_bar_counter"
    }
}
