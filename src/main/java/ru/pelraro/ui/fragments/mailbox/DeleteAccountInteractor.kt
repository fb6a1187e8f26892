/*
 * Holds the data manager, network manager and analytics it is built with, and declares no members.
 */
package ru.pelraro.ui.fragments.mailbox

import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.NetworkManager

class DeleteAccountInteractor(
    private val dataManager: DataManager,
    private val networkManager: NetworkManager,
    private val mailAppAnalytics: MailAppAnalytics
)
