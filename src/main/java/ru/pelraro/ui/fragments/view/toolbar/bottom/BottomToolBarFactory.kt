/*
 * Builds a BottomToolBar for the activity this factory was created with.
 */
package ru.pelraro.ui.fragments.view.toolbar.bottom

import android.app.Activity
import androidx.drawerlayout.widget.DrawerLayout
import ru.pelraro.presenter.PresenterFactory
import ru.pelraro.snackbar.SnackbarUpdater
import ru.pelraro.ui.AccountSelectionListener
import ru.pelraro.ui.FadeListener

/**
 * Makes the bottom bar of an activity.
 */
class BottomToolBarFactory(private val activity: Activity) {

    /**
     * Each call builds a new bar; the bar's activity comes from the factory, not from an argument.
     */
    fun create(
        accountSelectionListener: AccountSelectionListener,
        fadeListener: FadeListener,
        presenterFactory: PresenterFactory,
        navDrawer: DrawerLayout,
        snackbarUpdater: SnackbarUpdater
    ) = BottomToolBar(activity, accountSelectionListener, fadeListener, navDrawer)
}
