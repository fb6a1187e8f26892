package ru.pelraro.ui.fragments.view

import android.util.Property
import android.view.View

/**
 * How light a view is drawn, from 1 (as is) down to dimmed.
 */
class DarkenLayerTypeProperty : Property<View, Float>(Float::class.java, "darken") {

    override fun get(view: View) = view.alpha

    override fun set(view: View, value: Float) {
        view.alpha = value
    }
}
