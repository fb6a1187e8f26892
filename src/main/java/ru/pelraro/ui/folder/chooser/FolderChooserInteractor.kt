/*
 * Holds a DataManager and analytics privately and declares no other members.
 */
package ru.pelraro.ui.folder.chooser

import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.logic.content.DataManager

class FolderChooserInteractor(
    private val dataManager: DataManager,
    private val mailAppAnalytics: MailAppAnalytics
)
