/*
 * Each method formats its arguments into one info-level line through a single Log that all
 * instances share. Null arguments print as "null". No method returns a value or reads the held
 * context.
 */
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

    /**
     * Only the error's class name is logged.
     */
    fun settingsFoldersError(errorClass: String) {
        log.i("settings folders error: $errorClass")
    }

    /**
     * A null category prints as "category=null".
     */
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

    /**
     * The timestamp is printed as its raw Long value.
     */
    fun sendingOpenUrlWorkStarted(url: String?, source: String?, campaign: String?, timestamp: Long, fromWorker: Boolean) {
        log.i("sendingOpenUrlWorkStarted url=$url source=$source campaign=$campaign timestamp=$timestamp fromWorker=$fromWorker")
    }

    fun workerSuccess(name: String) {
        log.i("workerSuccess name=$name")
    }

    fun workerError(name: String, message: String?) {
        log.i("workerError name=$name message=$message")
    }

    /**
     * Both event and params arrive as text that is already formatted and are printed as given.
     */
    fun adFolderBanner(event: String, params: String) {
        log.i("ad folder banner $event: $params")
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

    /**
     * Only isInstalled is taken from appInfo.
     */
    fun sendOpenAppCloudAnalytic(viewCase: String, appInfo: AppCloudInfoProvider.AppInfo) {
        log.i("open app cloud: viewCase=$viewCase, installed=${appInfo.isInstalled}")
    }

    fun addAccountFromPopup() {
        log.i("add account from popup")
    }

    fun signOutActionFromPopup() {
        log.i("sign out from popup")
    }

    fun searchView() {
        log.i("search view")
    }

    fun searchEvent(action: String, type: String) {
        log.i("search event: action=$action, type=$type")
    }

    fun searchRecentView() {
        log.i("search recent view")
    }

    fun searchRecentAction() {
        log.i("search recent action")
    }

    fun searchActionToggleAdvancedSearch() {
        log.i("search advanced toggled")
    }

    /**
     * The five filter flags are logged as true or false, in the order of the parameters.
     */
    fun searchUserStartSearchAction(tab: String, unread: Boolean, attach: Boolean, date: Boolean, folder: Boolean, category: Boolean) {
        log.i("search started: tab=$tab, unread=$unread, attach=$attach, date=$date, folder=$folder, category=$category")
    }

    /**
     * When fromFolderId is omitted, the line reads "fromFolder=null".
     */
    fun searchResultsListQuickAction(action: String, source: String, fromFolderId: String? = null) {
        log.i("search results quick action: action=$action, source=$source, fromFolder=$fromFolderId")
    }

    /**
     * The metaThread methods log under the text "mass operations toolbar", not their own names.
     */
    fun metaThreadToolbarView(hasUnread: Boolean, screen: String) {
        log.i("mass operations toolbar view: hasUnread=$hasUnread, screen=$screen")
    }

    fun metaThreadToolbarAction(action: String, hasUnread: Boolean, screen: String) {
        log.i("mass operations toolbar action: action=$action, hasUnread=$hasUnread, screen=$screen")
    }

    /**
     * Same line as metaThreadToolbarAction with the count bucket added at the end.
     */
    fun metaThreadToolbarActionWithCountBucket(action: String, hasUnread: Boolean, screen: String, countBucket: String) {
        log.i("mass operations toolbar action: action=$action, hasUnread=$hasUnread, screen=$screen, count=$countBucket")
    }

    fun adInterstitialViewGoogle(location: String) {
        log.i("ad interstitial view google: location=$location")
    }

    fun adInterstitialErrorGoogle(error: String, location: String) {
        log.i("ad interstitial error google: error=$error, location=$location")
    }

    companion object {
        /**
         * Created once and shared by every instance.
         */
        private val log = Log.getLog(MailAppAnalytics::class.java)
    }
}
