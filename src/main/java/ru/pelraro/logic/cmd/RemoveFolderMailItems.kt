package ru.pelraro.logic.cmd

import android.content.Context
import ru.pelraro.logic.content.MailboxContext
import ru.pelraro.mailbox.cmd.Command
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.mailbox.cmd.ExecutorSelector

/**
 * Removes all mails of a folder.
 */
class RemoveFolderMailItems(
    private val context: Context,
    private val mailboxContext: MailboxContext,
    private val folderId: Long
) : Command<Long, CommandStatus<*>>(folderId) {

    override fun onExecute(selector: ExecutorSelector): CommandStatus<*> =
        TODO("clearing a folder comes with the clean-folder job")
}
