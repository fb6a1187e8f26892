/*
 * Turns cloud info events from the interactor into calls on the section view. A success shows the
 * info, a failure hides the section, and a close event closes the screen. The subscriptions start
 * in init, so events are routed as soon as the presenter exists.
 */
package ru.pelraro.ui.cloud.presentation.quota.presenter

import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.interactor.InteractorFactory
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.UserMailCloudInfo
import ru.pelraro.ui.cloud.interactor.CloudSectionInteractor
import ru.pelraro.ui.cloud.presentation.CloudSectionPresenter

internal class QuotaSectionPresenterImpl(
        interactorFactory: InteractorFactory,
        private val view: CloudSectionPresenter.View,
        private val analytics: MailAppAnalytics,
        private val dataManager: DataManager
) : CloudSectionPresenter {

    private val interactor: CloudSectionInteractor = interactorFactory.createCloudSectionInteractor()

    init {
        interactor.getCloudInfoEvent().observe {
            when (it) {
                is CloudSectionInteractor.Result.Success -> displayCloudInfo(it.getCloudInfo())
                is CloudSectionInteractor.Result.Fail -> hideQuotaSection()
            }
        }
        interactor.getCloseEvent().observe {
            closeView()
        }
    }

    private fun closeView() {
        view.closeScreen()
    }

    private fun hideQuotaSection() {
        view.hideSection()
    }

    private fun displayCloudInfo(cloudInfo: UserMailCloudInfo) {
        view.updateCloudInfo(cloudInfo)
    }

    override fun showBanner(cloudInfo: UserMailCloudInfo) {
        analytics.onCloudQuotaBannerShowed()
        // Passes false for isCloudInstalled, so CloudSectionView would send the user to the store
        // rather than launch the app when navigation yields no pending action.
        view.openCloud(cloudInfo, false)
    }

}
