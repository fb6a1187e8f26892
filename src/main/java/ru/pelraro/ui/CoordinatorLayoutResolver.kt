package ru.pelraro.ui

import android.view.ViewGroup

/**
 * A screen whose layout takes its bottom bar.
 */
interface CoordinatorLayoutResolver {
    fun provideCoordinatorLayout(): ViewGroup
}
