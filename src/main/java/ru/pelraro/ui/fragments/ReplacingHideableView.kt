package ru.pelraro.ui.fragments

import ru.pelraro.ui.fragments.view.toolbar.bottom.HideableViewsIdProvider.ReplacingHideableViewVariant

/**
 * A hideable view that another takes the place of in some variants.
 */
interface ReplacingHideableView {
    fun applyReplacingHideableViewVariant(replacingHideableViewVariant: ReplacingHideableViewVariant)
}
