/*
 * Holds a DataManager privately and declares no other members.
 */
package ru.pelraro.ui.dialogs.spam

import ru.pelraro.logic.content.DataManager

class ConfirmMarkSpamInteractor(private val dataManager: DataManager)
