package ru.pelraro.logic.content.impl

import ru.pelraro.logic.content.FolderAccess

/**
 * Gives the access checks that mailbox operations run before they touch a folder.
 */
class MailboxAccessChecker {

    /**
     * A folder that is not in the local store cannot be opened.
     */
    fun getFolderAccess(): FolderAccess = FolderAccess { folder ->
        if (folder == null) {
            throw FolderAccess.FolderAccessException(null)
        }
    }
}
