/*
 * Clears a folder through the repository under an access check that the executor runs in
 * viewModelScope, and publishes the outcome to resultState.
 */
package ru.pelraro.ui.dialogs.cleanfolder.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import ru.pelraro.interactor.AccessCoroutineExecutor
import ru.pelraro.logic.content.FoldersManager
import ru.pelraro.logic.content.InteractorAccessInvoker
import ru.pelraro.logic.content.impl.FoldersRepository
import javax.inject.Inject

@HiltViewModel
internal class CleanFolderViewModel @Inject constructor(
    private val repository: FoldersRepository,
    private val executor: AccessCoroutineExecutor,
) : ViewModel() {
    /**
     * Null until an outcome arrives; as a StateFlow it hands the latest value to every new
     * collector, so a recreated dialog still sees the result.
     */
    val resultState: MutableStateFlow<CleanFolderResult?> = MutableStateFlow(null)

    private val listener = object : FoldersManager.ClearFolderListener {
        override fun onError() {
            resultState.value = CleanFolderResult.Error
        }

        override fun onSuccess() {
            resultState.value = CleanFolderResult.Success
        }
    }

    fun clearFolder(folderId: Long, accessor: InteractorAccessInvoker) {
        // Both fallback callbacks set Error, so an executor failure looks the same as a repository
        // error.
        executor.execute(
            accessor,
            viewModelScope,
            { resultState.value = CleanFolderResult.Error },
            { resultState.value = CleanFolderResult.Error },
        ) { access ->
            repository.clearFolder(
                access,
                folderId, listener
            )
        }
    }
}
