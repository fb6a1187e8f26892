package ru.pelraro.ui.fragments.mailbox

import ru.pelraro.ui.fragments.adapter.OptionSection

/**
 * Holds the sidebar's option sections, below the folders.
 */
interface SectionHolder {
    fun addSection(section: OptionSection)

    /**
     * Shows the section as it now is (if it is visible).
     */
    fun updateSection(section: OptionSection, animate: Boolean = false)

    fun removeSection(section: OptionSection, animate: Boolean = false)
}
