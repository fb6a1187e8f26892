package ru.pelraro.ui.fragments.mailbox.plates.categoryfeedback

import android.content.Context
import android.preference.PreferenceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.auth.request.AccountInfo
import ru.pelraro.data.cmd.server.MailCategoryFeedbackCommand
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.InteractorAccessInvoker
import ru.pelraro.mailbox.cmd.ObservableFuture
import ru.pelraro.mailbox.cmd.Schedulers
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig

/**
 * Keeps the category feedback plate's state for the open message (the request's progress and
 * result, the plate's visibility, the header's first-seen "new" flag) and sends the feedback
 * through the DataManager. Showing the plate records the time the daily limit reads.
 */
@LogConfig(logTag = "MailCategoryFeedbackInteractor")
class MailCategoryFeedbackInteractor(
    private val dataManager: DataManager,
    private val mailAppAnalytics: MailAppAnalytics,
    private val context: Context
) {

    companion object {
        private val log: Log = Log.getLog(MailCategoryFeedbackInteractor::class.java)
        private const val KEY_LAST_SHOWN_DATE = "mail_category_feedback_last_shown_date"
    }

    private val state = MutableStateFlow(MailCategoryFeedbackViewState(null, false))
    private val visibility = MutableStateFlow(false)
    private var accessor: InteractorAccessInvoker? = null
    private var released = false

    val viewState: Flow<MailCategoryFeedbackViewState> = state
    val plateVisibility: Flow<Boolean> = visibility

    /**
     * True once the user answered or skipped the plate.
     */
    var isFeedbackShown: Boolean = false
        private set
    var isHeaderStateKnown: Boolean = false
        private set
    var isHeaderNew: Boolean = false
        private set

    fun setAccessor(accessor: InteractorAccessInvoker) {
        this.accessor = accessor
    }

    /**
     * Keeps the header's "new" flag as first seen, before opening the mail marks it read.
     */
    fun setHeaderNew(isNew: Boolean) {
        isHeaderNew = isNew
        isHeaderStateKnown = true
    }

    fun setPlateVisible(isVisible: Boolean) {
        if (isVisible) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong(KEY_LAST_SHOWN_DATE, System.currentTimeMillis()).apply()
        }
        visibility.value = isVisible
    }

    fun skipFeedback() {
        isFeedbackShown = true
    }

    fun resetResult() {
        state.value = state.value.copy(result = null)
    }

    fun release() {
        released = true
    }

    /**
     * A sent answer hides the plate for good; a failed one leaves it up to be answered again.
     */
    fun sendFeedback(category: String, messageId: String, isWrongCategory: Boolean) {
        val accessor = accessor ?: return
        state.value = MailCategoryFeedbackViewState(null, true)
        accessor.access { _ ->
            val login = dataManager.currentLogin
            val params = MailCategoryFeedbackCommand.Params(
                AccountInfo(login, dataManager), messageId, category, !isWrongCategory
            )
            dataManager.sendCategoryFeedback(params).future.observe(
                Schedulers.mainThread(),
                object : ObservableFuture.Observer<MailCategoryFeedbackCommand.Result> {
                    override fun onDone(value: MailCategoryFeedbackCommand.Result?) {
                        isFeedbackShown = true
                        onResult(CategoryFeedbackResult.Success)
                        visibility.value = false
                    }

                    override fun onError(e: Exception?) {
                        log.e("Category feedback was not sent", e)
                        onResult(CategoryFeedbackResult.Error)
                    }

                    override fun onCancelled() {
                        onResult(CategoryFeedbackResult.Error)
                    }
                })
        }
    }

    private fun onResult(result: CategoryFeedbackResult) {
        if (!released) {
            state.value = MailCategoryFeedbackViewState(result, false)
        }
    }

    data class MailCategoryFeedbackViewState(val result: CategoryFeedbackResult?, val isLoading: Boolean)
}
