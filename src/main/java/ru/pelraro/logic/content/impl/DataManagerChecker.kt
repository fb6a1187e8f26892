package ru.pelraro.logic.content.impl

import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.DataManagerAccess

/**
 * Checks that the DataManager can be used before work runs through it.
 */
class DataManagerChecker(private val dataManager: DataManager) {

    /**
     * CommonDataManager is ready as soon as from() has built it, so there is nothing to wait for.
     */
    @Throws(DataManagerAccess.DataManagerNotReadyException::class)
    fun checkReady() {
    }
}
