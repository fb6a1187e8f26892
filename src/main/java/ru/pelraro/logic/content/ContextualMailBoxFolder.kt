package ru.pelraro.logic.content

import ru.pelraro.data.entities.MailBoxFolder

/**
 * Folders as a mail list shows them. A meta thread (the inbox's mails of one kind, listed like a
 * folder) has an id below MailBoxFolder.NO_ID; the mail server has none yet.
 */
object ContextualMailBoxFolder {
    fun isMetaFolder(folderId: Long) = folderId < MailBoxFolder.NO_ID
}
