package ru.pelraro.ui.portal

/**
 * A portal screen that shows the mail list's bottom bar state in its own bar.
 */
interface BottomBarUpdater {
    fun updateBottomBar()

    fun updateCounter(count: Long)
}
