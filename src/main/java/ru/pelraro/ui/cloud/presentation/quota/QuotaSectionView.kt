/*
 * Shows a cloud quota entry in a section list and opens a web page when its banner is tapped.
 * addSection builds the QuotaOptionSection and registers it with the holder. Until addSection
 * runs, the section and holder fields are null, so updateCloudInfo and hideSection from the
 * presenter do nothing. Taps are passed to the presenter's showBanner, which may call back
 * openCloud here.
 */
package ru.pelraro.ui.cloud.presentation.quota

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.my.mail.R

import ru.pelraro.analytics.MailAppDependencies
import ru.pelraro.logic.content.UserMailCloudInfo
import ru.pelraro.presenter.PresenterFactory
import ru.pelraro.ui.ViewNavigator
import ru.pelraro.ui.cloud.presentation.CloudSectionPresenter
import ru.pelraro.ui.fragments.adapter.OptionItemInfoFactoryCreator
import ru.pelraro.ui.fragments.adapter.QuotaOptionSection
import ru.pelraro.ui.fragments.mailbox.SectionHolder
import ru.pelraro.ui.webview.AuthorizedWebViewActivity

internal class QuotaSectionView(
    private val context: Context,
    private val activity: Activity,
    private val navigator: ViewNavigator,
    presenterFactory: PresenterFactory
) : CloudSectionPresenter.View {
    /**
     * The presenter is created while this view is being constructed, so the factory receives this
     * view before addSection has run.
     */
    private val presenter : CloudSectionPresenter = presenterFactory.createQuotaSectionPresenter(this, context)
    private var quotaSection: QuotaOptionSection? = null
    private var sectionHolder: SectionHolder? = null

    /**
     * The click is reported and forwarded only when the section already holds cloud info; with no
     * info the tap is dropped.
     */
    private fun onBannerClicked() {
        quotaSection?.getCloudInfo()?.let {
            MailAppDependencies.analytics(context).onCloudQuotaBannerClicked()
            presenter.showBanner(it)
        }
    }

    //region CloudSectionPresenter.View overrides
    override fun updateCloudInfo(cloudInfo: UserMailCloudInfo) {
        quotaSection?.setCloudInfo(cloudInfo)
        quotaSection?.let { sectionHolder?.updateSection(it) }
    }

    override fun openCloud(cloudInfo: UserMailCloudInfo, isCloudInstalled: Boolean) {
        // The page address comes only from a string resource, not from the cloud info. It reaches
        // the web view activity under the "extra_url" extra.
        val url = context.getString(R.string.cloud_quota_url)
        val intent = Intent(context, AuthorizedWebViewActivity::class.java)
        val data = Bundle().apply {
            putString("extra_url", url)
        }
        activity.startActivity(intent.putExtras(data))
    }

    override fun hideSection() {
        quotaSection?.let { sectionHolder?.removeSection(it) }
    }

    override fun closeScreen() {
        navigator.closeScreen()
    }
    //endregion

    fun addSection(sectionHolder: SectionHolder) {
        this.sectionHolder = sectionHolder
        val itemInfo = OptionItemInfoFactoryCreator.create(context)
                .createQuotaItemInfo(::onBannerClicked)
        // Unlike onBannerClicked, this callback skips the click analytics event and calls
        // showBanner directly.
        val onBannerClick: (UserMailCloudInfo) -> Unit = { presenter.showBanner(it) }
        quotaSection = QuotaOptionSection(activity, itemInfo, onBannerClick)
        sectionHolder.addSection(quotaSection!!)
    }
}
