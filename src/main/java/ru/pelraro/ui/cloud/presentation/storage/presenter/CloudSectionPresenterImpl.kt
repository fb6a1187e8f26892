package ru.pelraro.ui.cloud.presentation.storage.presenter

import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.interactor.InteractorFactory
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.UserMailCloudInfo
import ru.pelraro.logic.content.impl.AppCloudInfoProvider
import ru.pelraro.ui.cloud.interactor.CloudSectionInteractor
import ru.pelraro.ui.cloud.presentation.CloudSectionPresenter

class CloudSectionPresenterImpl(
    interactorFactory: InteractorFactory,
    private val view: CloudSectionPresenter.View,
    private val analytics: MailAppAnalytics,
    private val appCloudInfoProvider: AppCloudInfoProvider,
    private val dataManager: DataManager
) : CloudSectionPresenter {

    private val interactor = interactorFactory.createCloudSectionInteractor()

    /**
     * Observers are registered at construction, so the view must already accept showCloudInfo,
     * showError and closeScreen calls when the presenter is created.
     */
    init {
        interactor.getCloudInfoResult().observe {
            when (it) {
                is CloudSectionInteractor.Result.Success -> dispatchCloudInfo(it.cloudInfo)
                is CloudSectionInteractor.Result.Fail -> dispatchError()
            }
        }
        interactor.getCloseScreenEvent().observe { dispatchCloseScreen() }
    }

    private fun dispatchCloseScreen() = view.closeScreen()

    private fun dispatchError() = view.showError()

    private fun dispatchCloudInfo(cloudInfo: UserMailCloudInfo) = view.showCloudInfo(cloudInfo)

    /**
     * The analytics event is sent before the view opens the app, and both use the same app info
     * from the provider.
     */
    override fun openAppCloud(cloudInfo: UserMailCloudInfo) {
        val viewCaseName: String = appCloudInfoProvider.getAnalyticViewCaseName(cloudInfo)
        analytics.sendOpenAppCloudAnalytic(viewCaseName, appCloudInfoProvider.getAppInfo())
        view.openAppCloud(cloudInfo, appCloudInfoProvider.getAppInfo())
    }
}
