/*
 * Holds the data manager and the contact data manager for the mail view; declares no behaviour.
 */
package ru.pelraro.ui.fragments.mailbox.mailview

import ru.pelraro.logic.content.ContactDataManager
import ru.pelraro.logic.content.DataManager

class MailViewInteractor(
    private val dataManager: DataManager,
    private val contactDataManager: ContactDataManager
)
