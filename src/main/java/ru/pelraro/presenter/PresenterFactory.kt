package ru.pelraro.presenter

import android.content.Context
import ru.pelraro.analytics.MailAppDependencies
import ru.pelraro.interactor.InteractorFactory
import ru.pelraro.logic.content.impl.AppCloudInfoProvider
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.ui.cloud.presentation.CloudSectionPresenter
import ru.pelraro.ui.cloud.presentation.quota.presenter.QuotaSectionPresenterImpl
import ru.pelraro.ui.cloud.presentation.storage.presenter.CloudSectionPresenterImpl

/**
 * Makes the sidebar sections' presenters over the app's data manager.
 */
class PresenterFactory {

    fun createQuotaSectionPresenter(view: CloudSectionPresenter.View, context: Context): CloudSectionPresenter {
        val dataManager = CommonDataManager.from(context)
        return QuotaSectionPresenterImpl(InteractorFactory(dataManager), view, MailAppDependencies.analytics(context), dataManager)
    }

    fun createCloudSectionPresenter(view: CloudSectionPresenter.View, context: Context): CloudSectionPresenter {
        val dataManager = CommonDataManager.from(context)
        return CloudSectionPresenterImpl(InteractorFactory(dataManager), view, MailAppDependencies.analytics(context),
            AppCloudInfoProvider(context), dataManager)
    }
}
