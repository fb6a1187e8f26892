/*
 * Turns a single cloud info request, made in the constructor, into events on two channels read
 * through the getters: a Success or Fail result on one, a Unit close signal on the other.
 */
package ru.pelraro.ui.cloud.interactor

import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.UserMailCloudInfo
import ru.pelraro.march.channel.DataChannel

/**
 * Loads the signed-in account's cloud info once, when it is made. With no account signed in, the
 * sections' screen closes.
 */
class CloudSectionInteractorImpl(dataManager: DataManager) : CloudSectionInteractor {

    private val cloudInfoEvent = DataChannel<CloudSectionInteractor.Result>()
    private val closeEvent = DataChannel<Unit>()

    init {
        val mailboxContext = dataManager.mailboxContext
        // Both branches send during construction, so an event can already be on its channel before
        // any getter is called.
        if (mailboxContext == null) {
            closeEvent.send(Unit)
        } else {
            dataManager.loadCloudInfo(mailboxContext, object : DataManager.CloudInfoListener {
                override fun onCloudInfoLoaded(cloudInfo: UserMailCloudInfo) =
                    cloudInfoEvent.send(CloudSectionInteractor.Result.Success(cloudInfo))

                override fun onError() = cloudInfoEvent.send(CloudSectionInteractor.Result.Fail())
            }, null)
        }
    }

    override fun getCloudInfoEvent() = cloudInfoEvent

    override fun getCloseEvent() = closeEvent
}
