/*
 * Creates a folder through FoldersRepository and turns the outcome into events. Success emits
 * CreateFolderResult.Success on result. Access failures emit an AccessState on accessState.
 * Unrecoverable failures emit CreateFolderResult.Error.
 */
package ru.pelraro.ui.dialogs

import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.logic.content.AccessState
import ru.pelraro.logic.content.CommonError
import ru.pelraro.logic.content.impl.FoldersRepository
import ru.pelraro.mailbox.cmd.Result
import ru.pelraro.march.viewmodel.MutableEventFlow

class CreateFolderProgressInteractorImpl(
    private val foldersRepository: FoldersRepository
) : CreateFolderProgressInteractor {

    private val resultFlow =
        MutableEventFlow<CreateFolderResult>()

    override val result: MutableEventFlow<CreateFolderResult>
        get() = resultFlow

    private val accessStateFlow =
        MutableEventFlow<AccessState>()

    override val accessState: MutableEventFlow<AccessState>
        get() = accessStateFlow

    override suspend fun createFolder(folder: MailBoxFolder) {
        when (val result = foldersRepository.createFolder(folder)) {
            is Result.Success -> resultFlow.setValue(CreateFolderResult.Success)
            is Result.Failure -> {
                when (val commonError = result.requireError()) {
                    is CommonError.Access -> {
                        // The AccessState carries two actions. The first calls createFolder again
                        // with the same folder, which can lead to another access prompt. The
                        // second gives up and emits Error on the result flow.
                        accessStateFlow.setValue(
                            AccessState(
                                commonError.requireType(),
                                { createFolder(folder) },
                                {
                                    resultFlow.setValue(CreateFolderResult.Error)
                                }
                            )
                        )
                    }
                    is CommonError.Unrecoverable -> {
                        resultFlow.setValue(CreateFolderResult.Error)
                    }
                }
            }
        }
    }
}
