/*
 * Relays plate state from MailCategoryFeedbackInteractor to a ViewDelegate and forwards user
 * actions back to the interactor. On attach it subscribes the delegate to the interactor's
 * view-state and visibility flows, so showPlate and dismissPlate reach the screen only through
 * those flows. Only the plate-shown flag is kept here; everything else is read from the
 * interactor.
 */
package ru.pelraro.ui.fragments.mailbox.plates.categoryfeedback

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.pelraro.logic.content.InteractorAccessInvoker
import ru.pelraro.march.viewmodel.ViewModel
import ru.pelraro.march.viewmodel.ViewModelWithData
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig

@LogConfig(logTag = "MailCategoryFeedbackViewModel")
@HiltViewModel
class MailCategoryFeedbackViewModel @Inject constructor(
    private val interactor: MailCategoryFeedbackInteractor
) : ViewModelWithData<MailCategoryFeedbackViewModel.ViewDelegate, MailCategoryFeedbackViewModel.Params>() {

    companion object {
        private val log: Log = Log.getLog(MailCategoryFeedbackViewModel::class.java)
    }

    interface ViewDelegate {
        fun setPlateVisible(isVisible: Boolean)
        fun renderState(viewState: MailCategoryFeedbackInteractor.MailCategoryFeedbackViewState)
    }

    /**
     * Each view state goes to renderState and each visibility value goes to setPlateVisible.
     */
    override fun onAttached(consumer: ViewModel.FlowConsumer<ViewDelegate>) {
        consumer.consume(interactor.viewState) {
            log.i("MailCategoryFeedbackViewModel State: ${interactor.viewState}")
            renderState(it)
        }
        consumer.consume(interactor.plateVisibility) {
            log.i("MailCategoryFeedbackViewModel Visibility: ${interactor.plateVisibility}")
            setPlateVisible(it)
        }
    }

    /**
     * Records the skip before hiding the plate.
     */
    fun dismissPlate() {
        interactor.skipFeedback()
        interactor.setPlateVisible(false)
    }

    fun isFeedbackShown(): Boolean = interactor.isFeedbackShown

    fun isHeaderStateKnown(): Boolean = interactor.isHeaderStateKnown

    fun isHeaderNew(): Boolean = interactor.isHeaderNew

    /**
     * The accessor reaches the interactor only when Params are set.
     */
    override fun onDataSet(data: Params) {
        interactor.setAccessor(data.accessor)
    }

    fun resetResult() {
        interactor.resetResult()
    }

    /**
     * The interactor is released before the base class clears.
     */
    override fun onCleared() {
        interactor.release()
        super.onCleared()
    }

    fun sendFeedback(
        feedback: ConfirmAction,
        category: String,
        messageId: String
    ) {
        // YES sends the category with the flag false, while NO sends an empty category with the
        // flag true.
        when (feedback) {
            ConfirmAction.YES -> interactor.sendFeedback(category, messageId, false)
            ConfirmAction.NO -> interactor.sendFeedback("", messageId, true)
        }
    }

    fun onHeaderNew(headerNew: Boolean) {
        interactor.setHeaderNew(headerNew)
    }

    /**
     * Lives as long as this view model; the delegate uses it to send the plate-shown analytics
     * event only once.
     */
    private var plateShown: Boolean = false
    fun isPlateShown(): Boolean = plateShown
    fun setPlateShown(plateShown: Boolean) {
        this.plateShown = plateShown
    }

    fun showPlate() {
        interactor.setPlateVisible(true)
    }

    enum class ConfirmAction { YES, NO }

    data class Params(val accessor: InteractorAccessInvoker)
}
