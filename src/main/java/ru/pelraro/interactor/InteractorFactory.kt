/*
 * Builds the cloud section's interactor over the one data manager it was given, a new interactor
 * on each call.
 */
package ru.pelraro.interactor

import ru.pelraro.logic.content.DataManager
import ru.pelraro.ui.cloud.interactor.CloudSectionInteractor
import ru.pelraro.ui.cloud.interactor.CloudSectionInteractorImpl

/**
 * Makes interactors over the data manager.
 */
class InteractorFactory(private val dataManager: DataManager) {

    fun createCloudSectionInteractor(): CloudSectionInteractor = CloudSectionInteractorImpl(dataManager)
}
