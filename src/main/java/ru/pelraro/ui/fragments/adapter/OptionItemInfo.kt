package ru.pelraro.ui.fragments.adapter

/**
 * Title and click action of a sidebar option item.
 */
class OptionItemInfo(val title: String, val onClick: () -> Unit)
