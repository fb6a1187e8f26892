package ru.pelraro.ui.fragments.mailbox.bottombar

import ru.pelraro.ui.PositionableView

/**
 * Gives the bottom bar of the screen a mail list is on, where the list's layout names only its
 * container (a SwipeableCoordinatorLayout).
 */
interface BottomBarDispatcher {
    fun provideBottomView(): PositionableView?
}
