package ru.pelraro.ui.cloud.presentation

import ru.pelraro.logic.content.UserMailCloudInfo

/**
 * Presenter of a sidebar cloud section: it feeds the view the account's cloud info and opens the
 * cloud when the view asks.
 */
interface CloudSectionPresenter {

    fun showBanner(cloudInfo: UserMailCloudInfo)

    interface View {
        fun updateCloudInfo(cloudInfo: UserMailCloudInfo)

        fun openCloud(cloudInfo: UserMailCloudInfo, isCloudInstalled: Boolean)

        fun hideSection()

        fun closeScreen()
    }
}
