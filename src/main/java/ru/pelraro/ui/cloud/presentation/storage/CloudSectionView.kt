/*
 * Shows the cloud storage entry in a section list and, when it is tapped, opens the cloud through
 * the app's Navigator. openCloud navigates to a deeplink built from the user's login.
 * CloudAppActionObserver then either runs the resulting pending action or falls back to launching
 * the installed cloud app, or to the store page through navigateToMarket. addSection must run
 * before updateCloudInfo, hideSection or setSectionVisible have any effect, because they act on
 * the section and holder it sets.
 */
package ru.pelraro.ui.cloud.presentation.storage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import java.lang.ref.WeakReference

import com.my.mail.R

import ru.pelraro.analytics.MailAppDependencies
import ru.pelraro.logic.content.UserMailCloudInfo
import ru.pelraro.logic.navigation.Navigator
import ru.pelraro.logic.navigation.NavigatorPendingAction
import ru.pelraro.logic.navigation.PendingActionObserver
import ru.pelraro.logic.navigation.executor.ActivityContextExecutor
import ru.pelraro.logic.navigation.executor.ContextExecutor
import ru.pelraro.logic.navigation.segue.DeeplinkSegue
import ru.pelraro.logic.navigation.segue.OpenCloudPlayMarketSegue
import ru.pelraro.mailbox.cmd.ObservableFuture
import ru.pelraro.mailbox.cmd.Schedulers
import ru.pelraro.presenter.PresenterFactory
import ru.pelraro.ui.ViewNavigator
import ru.pelraro.ui.cloud.presentation.CloudSectionPresenter
import ru.pelraro.ui.fragments.adapter.CloudOptionSection
import ru.pelraro.ui.fragments.adapter.OptionItemInfoFactoryCreator
import ru.pelraro.ui.fragments.mailbox.SectionHolder
import ru.pelraro.utils.Locator
import ru.pelraro.utils.safeutils.PackageManagerUtil

internal class CloudSectionView(
    private val context: Context,
    private val activity: Activity,
    private val navigator: ViewNavigator,
    presenterFactory: PresenterFactory
) : CloudSectionPresenter.View {
    private val presenter: CloudSectionPresenter = presenterFactory.createCloudSectionPresenter(this, context)
    private var cloudSection: CloudOptionSection? = null
    private var sectionHolder: SectionHolder? = null

    private fun handleCloudClick() {
        MailAppDependencies.analytics(context).onCloudClicked()
        cloudSection?.getCloudInfo()?.let {
            presenter.showBanner(it)
        }
    }

    /**
     * The launch intent falls back to null when none is found for the cloud package. The app is
     * started only if that intent also resolves to an activity; otherwise store navigation runs
     * with the same login and URL.
     */
    private fun startCloudApp(login: String, openUrl: String) {
        val appCloudIntent = PackageManagerUtil.from(context)
            .getLaunchIntentForPackage(context.getString(R.string.cloud_package_name))
            .withDefault(null)
            .getResult()
            ?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val isCloudExists = PackageManagerUtil.from(context)
            .resolveActivity(appCloudIntent)
            .withDefault(null)
            .getResult() != null
        if (!isCloudExists) {
            navigateToMarket(login, openUrl)
        } else {
            context.startActivity(appCloudIntent)
        }
    }

    private fun navigateToMarket(login: String, openUrl: String) {
        // The login is stored in the executor's extras under "account_login", so it goes with the
        // executor that PendingActionObserver runs the pending action with.
        val executor = ActivityContextExecutor(activity)
        executor.getExtras().putString("account_login", login)
        Locator.from(context).locate(Navigator::class.java)
            .navigate(openUrl, listOf(OpenCloudPlayMarketSegue(context)))
            .observe(Schedulers.mainThread(), PendingActionObserver(executor))
    }

    class CloudAppActionObserver(
        private val executor: ContextExecutor<*>,
        private val login: String,
        private val link : String,
        private val isCloudInstalled: Boolean,
        cloudSectionView: CloudSectionView
    ) :
        ObservableFuture.Observer<NavigatorPendingAction> {
        /**
         * The view is held weakly so a slow navigation result does not keep the view and its
         * Activity alive. If the view is already gone, the fallback is skipped.
         */
        private val viewRef = WeakReference(cloudSectionView)

        override fun onDone(value: NavigatorPendingAction?) {
            // A non-null pending action is run directly. With no action, isCloudInstalled chooses
            // between launching the app and opening the store.
            if (value != null) {
                value.execute(executor)
            } else {
                viewRef.get()?.let { view ->
                    if (isCloudInstalled) {
                        view.startCloudApp(login, link)
                    } else {
                        view.navigateToMarket(login, link)
                    }
                }
            }
        }

        override fun onError(e: Exception?) {
        }

        override fun onCancelled() {
        }
    }

    //region CloudSectionPresenter.View overrides
    override fun updateCloudInfo(cloudInfo: UserMailCloudInfo) {
        cloudSection?.setCloudInfo(cloudInfo)
        cloudSection?.let { sectionHolder?.updateSection(it, true) }
    }

    override fun openCloud(cloudInfo: UserMailCloudInfo, isCloudInstalled: Boolean) {
        // The login is appended directly to the resource prefix with no separator. The same URL is
        // handed to the observer for its fallbacks.
        val openUrl = context.getString(R.string.app_mail_cloud_home_deeplink) + cloudInfo.login
        val executor = ActivityContextExecutor(activity)
        executor.getExtras().putString("account_login", cloudInfo.login)
        val segue = DeeplinkSegue(context)
        Locator.from(context).locate(Navigator::class.java).navigate(openUrl, listOf(segue))
            .observe(Schedulers.mainThread(), CloudAppActionObserver(executor, cloudInfo.login, openUrl, isCloudInstalled, this))
    }

    override fun hideSection() {
        cloudSection?.let { sectionHolder?.removeSection(it, true) }
    }

    override fun closeScreen() {
        navigator.closeScreen()
    }
    //endregion

    fun addSection(sectionHolder: SectionHolder) {
        this.sectionHolder = sectionHolder
        val itemInfo = OptionItemInfoFactoryCreator.create(context).createCloudItemInfo(::handleCloudClick)
        cloudSection = CloudOptionSection(activity, itemInfo)
        sectionHolder.addSection(cloudSection!!)
    }

    /**
     * Sets both the section's own visible flag and its view's visibility. GONE is used rather than
     * INVISIBLE, so the hidden entry takes no space in the layout.
     */
    fun setSectionVisible(visibility: Boolean) {
        cloudSection?.setVisible(visibility)
        cloudSection?.setViewVisibility(if (visibility) View.VISIBLE else View.GONE)
    }
}
