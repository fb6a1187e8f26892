/*
 * Holds the data manager, passed in through its constructor.
 */
package ru.pelraro.ui.quickactions.folders

import ru.pelraro.logic.content.DataManager

class FoldersWatcherInteractor(private val dataManager: DataManager)
