package ru.pelraro.ui.quickactions

/**
 * How a quick action is shown: its title.
 */
class QuickActionInfo(val title: String)
