package ru.pelraro.data.cmd.database.folders.move

import ru.pelraro.data.entities.MailBoxFolder

/**
 * Which folders' mails move, and to which folder.
 */
class UpdateFolderMoveParams private constructor(val folders: List<MailBoxFolder?>, val targetFolderId: Long) {

    companion object {
        @JvmStatic
        fun create(folders: List<MailBoxFolder?>, targetFolderId: Long) = UpdateFolderMoveParams(folders, targetFolderId)
    }
}
