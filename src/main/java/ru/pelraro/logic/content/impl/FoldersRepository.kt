/*
 * Declares suspending folder operations on the server: creation reports success or a CommonError
 * through its Result, while clearing returns nothing and reports through the listener it is given.
 */
package ru.pelraro.logic.content.impl

import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.logic.content.AccessCallBackHolder
import ru.pelraro.logic.content.CommonError
import ru.pelraro.logic.content.FoldersManager
import ru.pelraro.mailbox.cmd.Result

/**
 * Creates and clears folders on the server.
 */
interface FoldersRepository {

    suspend fun createFolder(folder: MailBoxFolder): Result<Unit, CommonError>

    suspend fun clearFolder(accessCallBackHolder: AccessCallBackHolder, folderId: Long, callback: FoldersManager.ClearFolderListener)
}
