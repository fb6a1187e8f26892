/*
 * Starts folder creation and publishes its outcome and any access prompts as flows.
 */
package ru.pelraro.ui.dialogs

import kotlinx.coroutines.flow.Flow
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.logic.content.AccessState

interface CreateFolderProgressInteractor {

    val result: Flow<CreateFolderResult>

    val accessState: Flow<AccessState>

    suspend fun createFolder(folder: MailBoxFolder)

}
