package ru.pelraro.ui.cloud.interactor

import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.UserMailCloudInfo

/**
 * Loads the signed-in account's cloud info once, when it is made. With no account signed in, the
 * sections' screen closes.
 */
class CloudSectionInteractorImpl(dataManager: DataManager) : CloudSectionInteractor {

    private val cloudInfoEvent = CloudSectionEvent<CloudSectionInteractor.Result>()
    private val closeEvent = CloudSectionEvent<Unit>()

    init {
        val mailboxContext = dataManager.mailboxContext
        if (mailboxContext == null) {
            closeEvent.post(Unit)
        } else {
            dataManager.loadCloudInfo(mailboxContext, object : DataManager.CloudInfoListener {
                override fun onCloudInfoLoaded(cloudInfo: UserMailCloudInfo) =
                    cloudInfoEvent.post(CloudSectionInteractor.Result.Success(cloudInfo))

                override fun onError() = cloudInfoEvent.post(CloudSectionInteractor.Result.Fail())
            }, null)
        }
    }

    override fun getCloudInfoEvent() = cloudInfoEvent

    override fun getCloseEvent() = closeEvent
}
