/*
 * Runs folder creation for a progress dialog: perform starts the interactor's createFolder in a
 * coroutine, and onAttached subscribes the View to the interactor's result stream and its access
 * state. Each result is mapped to showError or showSuccess and is then followed by cancel.
 */
package ru.pelraro.ui.dialogs

import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.dependencies.ViewModelDispatcher
import ru.pelraro.logic.content.AccessView
import ru.pelraro.logic.content.consumeAccessFlow
import ru.pelraro.march.viewmodel.ViewModel
import javax.inject.Inject

@HiltViewModel
internal class CreateFolderProgressViewModel @Inject constructor(
        private val interactor: CreateFolderProgressInteractor,
        @ViewModelDispatcher dispatcher: CoroutineDispatcher
): ViewModel<CreateFolderProgressViewModel.View>(dispatcher) {

    override fun onAttached(consumer: ViewModel.FlowConsumer<View>) {
        consumer.consume(interactor.result) { result ->
            when (result) {
                is CreateFolderResult.Error -> showError()
                CreateFolderResult.Success -> showSuccess()
            }
            // Runs after either branch, so the dialog closes once any outcome has been shown.
            cancel()
        }
        consumeAccessFlow(consumer, interactor.accessState)
    }

    fun perform(folder: MailBoxFolder) {
        launch {
            interactor.createFolder(folder)
        }
    }

    interface View : AccessView {
        fun cancel()
        fun showError()
        fun showSuccess()
    }
}
