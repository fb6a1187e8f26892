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
     * Observers are registered at construction, so the view must already accept updateCloudInfo,
     * hideSection and closeScreen calls when the presenter is created.
     */
    init {
        interactor.getCloudInfoEvent().observe {
            when (it) {
                is CloudSectionInteractor.Result.Success -> dispatchCloudInfo(it.cloudInfo)
                is CloudSectionInteractor.Result.Fail -> dispatchError()
            }
        }
        interactor.getCloseEvent().observe { dispatchCloseScreen() }
    }

    private fun dispatchCloseScreen() = view.closeScreen()

    private fun dispatchError() = view.hideSection()

    private fun dispatchCloudInfo(cloudInfo: UserMailCloudInfo) = view.updateCloudInfo(cloudInfo)

    /**
     * The analytics event is sent before the view opens the cloud, and both use the same app info
     * from the provider.
     */
    override fun showBanner(cloudInfo: UserMailCloudInfo) {
        val viewCaseName: String = appCloudInfoProvider.getAnalyticViewCaseName(cloudInfo)
        analytics.sendOpenAppCloudAnalytic(viewCaseName, appCloudInfoProvider.getAppInfo())
        view.openCloud(cloudInfo, appCloudInfoProvider.getAppInfo().isInstalled)
    }
}
