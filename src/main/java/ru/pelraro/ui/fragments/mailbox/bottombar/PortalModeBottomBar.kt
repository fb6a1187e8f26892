/*
 * Forwards bottom bar refreshes and unread counts to the activity, which must implement
 * BottomBarUpdater; the cast is checked once at construction.
 */
package ru.pelraro.ui.fragments.mailbox.bottombar

import android.app.Activity

import ru.pelraro.ui.portal.BottomBarUpdater
import ru.pelraro.utils.CastUtils

class PortalModeBottomBar(activity: Activity) {
    private val bottomBarUpdater: BottomBarUpdater = CastUtils.checkedCastTo(activity, BottomBarUpdater::class.java)

    fun refresh() = bottomBarUpdater.updateBottomBar()

    fun updateCounter(unreadItems: Long) = bottomBarUpdater.updateCounter(unreadItems)
}
