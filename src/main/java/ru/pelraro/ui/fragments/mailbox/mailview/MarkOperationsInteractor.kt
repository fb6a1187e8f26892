/*
 * Holds the data manager for mark operations and declares no behaviour.
 */
package ru.pelraro.ui.fragments.mailbox.mailview

import ru.pelraro.logic.content.DataManager

class MarkOperationsInteractor(private val dataManager: DataManager)
