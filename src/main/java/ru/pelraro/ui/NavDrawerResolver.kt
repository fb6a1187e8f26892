package ru.pelraro.ui

import androidx.drawerlayout.widget.DrawerLayout

/**
 * A screen with a sidebar that its bottom bar opens.
 */
interface NavDrawerResolver {
    fun provideNavDrawer(): DrawerLayout
}
