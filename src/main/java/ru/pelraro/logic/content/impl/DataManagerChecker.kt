package ru.pelraro.logic.content.impl

import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.DataManagerAccess

/**
 * Checks that the data manager is ready before a repository uses it.
 */
class DataManagerChecker(private val dataManager: DataManager) {

    @Throws(DataManagerAccess.DataManagerNotReadyException::class)
    fun checkReady() {
        if (!dataManager.isInitialized) {
            throw DataManagerAccess.DataManagerNotReadyException()
        }
    }

    @Throws(DataManagerAccess.DataManagerNotReadyException::class)
    fun check() = checkReady()
}
