package ru.pelraro.ui.fragments.view.toolbar.base

/**
 * The icons and menu of a screen's toolbar in the current theme.
 */
class ThemeToolbarConfig(
    private val advancedSearchIcon: Int,
    private val closeIcon: Int,
    private val backIcon: Int,
    private val menuRes: Int
) {
    fun getAdvancedSearchIcon() = advancedSearchIcon

    fun getCloseIcon() = closeIcon

    fun getBackIcon() = backIcon

    fun getMenuRes() = menuRes
}
