/*
 * Builds and owns a BottomToolBar for an activity outside portal mode and forwards lifecycle
 * calls, back presses, counters and state saving to it. The activity must implement
 * NavDrawerResolver, CoordinatorLayoutResolver, AccountSelectionListener and FadeListener, each
 * cast once at construction. initialize then hands the same resolvers and the saved state to the
 * toolbar.
 */
package ru.pelraro.ui.fragments.mailbox.bottombar

import android.app.Activity
import android.os.Bundle

import ru.pelraro.presenter.PresenterFactory
import ru.pelraro.snackbar.SnackbarUpdater
import ru.pelraro.ui.AccountSelectionListener
import ru.pelraro.ui.CoordinatorLayoutResolver
import ru.pelraro.ui.FadeListener
import ru.pelraro.ui.NavDrawerResolver
import ru.pelraro.ui.PositionableView
import ru.pelraro.ui.fragments.view.toolbar.bottom.BottomToolBar
import ru.pelraro.ui.fragments.view.toolbar.bottom.BottomToolBarFactory
import ru.pelraro.utils.CastUtils

class NonPortalBottomBar(
    activity: Activity,
    snackbarUpdater: SnackbarUpdater,
    presenterFactory: PresenterFactory
) {
    private val navDrawerResolver = resolve(activity, NavDrawerResolver::class.java)
    private val coordinatorLayoutResolver = resolve(activity, CoordinatorLayoutResolver::class.java)
    /**
     * Relies on navDrawerResolver being declared above, since property initializers run in
     * declaration order.
     */
    val bottomToolBar: BottomToolBar = BottomToolBarFactory(activity)
        .create(
            resolve(activity, AccountSelectionListener::class.java),
            resolve(activity, FadeListener::class.java),
            presenterFactory,
            navDrawerResolver.provideNavDrawer(),
            snackbarUpdater
        )

    /**
     * A getter rather than a stored value, so every read returns the toolbar's current view.
     */
    val positionableView: PositionableView get() = bottomToolBar.positionableView

    private fun <T> resolve(activity: Activity, clazz: Class<T>) = CastUtils.checkedCastTo(activity, clazz)

    fun handleBackPressed() = bottomToolBar.onBackPressed()

    fun updateCounter(unreadItems: Long) {
        bottomToolBar.updateCounter(unreadItems)
    }

    fun destroy() = bottomToolBar.onDestroy()

    fun resume() = bottomToolBar.onResume()

    /**
     * The trailing argument is always null here.
     */
    fun initialize(activity: Activity, savedInstanceState: Bundle?) {
        bottomToolBar.initialize(activity, navDrawerResolver, coordinatorLayoutResolver, savedInstanceState, null)
    }

    fun saveState(outState: Bundle) {
        bottomToolBar.saveState(outState)
    }
}
