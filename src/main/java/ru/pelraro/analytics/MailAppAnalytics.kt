package ru.pelraro.analytics

import android.content.Context
import ru.pelraro.logic.content.impl.AppCloudInfoProvider
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig

/**
 * The app's analytics events. No analytics service is reached from here: each event is a log line.
 */
@LogConfig(logTag = "MailAppAnalytics")
class MailAppAnalytics(private val context: Context) {

    fun settingsFoldersError(errorClass: String) {
        log.i("settings folders error: $errorClass")
    }

    fun onCategoryFeedbackPlateShown(category: String?, meta: String) {
        log.i("category feedback plate shown: category=$category, meta=$meta")
    }

    fun onCategoryFeedbackPlateClicked(action: String, category: String?, meta: String) {
        log.i("category feedback plate clicked: action=$action, category=$category, meta=$meta")
    }

    fun accessErrorProfileNull() {
        log.i("accessErrorProfileNull")
    }

    fun workerStarted(name: String) {
        log.i("workerStarted name=$name")
    }

    fun sendingOpenUrlWorkStarted(url: String?, source: String?, campaign: String?, timestamp: Long, fromWorker: Boolean) {
        log.i("sendingOpenUrlWorkStarted url=$url source=$source campaign=$campaign timestamp=$timestamp fromWorker=$fromWorker")
    }

    fun workerSuccess(name: String) {
        log.i("workerSuccess name=$name")
    }

    fun workerError(name: String, message: String?) {
        log.i("workerError name=$name message=$message")
    }

    fun onCloudClicked() {
        log.i("cloud clicked")
    }

    fun onCloudQuotaBannerClicked() {
        log.i("cloud quota banner clicked")
    }

    fun onCloudQuotaBannerShowed() {
        log.i("cloud quota banner showed")
    }

    fun sendOpenAppCloudAnalytic(viewCase: String, appInfo: AppCloudInfoProvider.AppInfo) {
        log.i("open app cloud: viewCase=$viewCase, installed=${appInfo.isInstalled}")
    }

    fun addAccountFromPopup() {
        log.i("add account from popup")
    }

    fun signOutActionFromPopup() {
        log.i("sign out from popup")
    }

    companion object {
        private val log = Log.getLog(MailAppAnalytics::class.java)
    }
}
