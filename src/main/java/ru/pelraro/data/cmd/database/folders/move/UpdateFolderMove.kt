package ru.pelraro.data.cmd.database.folders.move

import android.content.Context
import ru.pelraro.data.database.MailDatabase
import ru.pelraro.logic.cmd.RemoveFolderMailItems
import ru.pelraro.logic.content.MailboxContext
import ru.pelraro.logic.content.MailboxContextUtil
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.mailbox.cmd.ExecutorSelector
import ru.pelraro.serverapi.DependentStatusCmd

/**
 * The folder-move sync action for a target of NO_ID, which clears the folders: their mails leave
 * the local store at once, then the server empties each folder. The status is the server's; with
 * no folder to clear there is none, which is not OK.
 */
class UpdateFolderMove(
    private val context: Context,
    mailboxContext: MailboxContext,
    private val params: UpdateFolderMoveParams
) : DependentStatusCmd(context, RemoveFolderMailItems::class.java,
        MailboxContextUtil.getLogin(mailboxContext), MailboxContextUtil.getFolderState(mailboxContext)) {

    init {
        params.folders.filterNotNull().forEach { addCommand(RemoveFolderMailItems(context, mailboxContext, it.id)) }
    }

    override fun onExecute(selector: ExecutorSelector): CommandStatus<*>? {
        params.folders.filterNotNull().forEach {
            MailDatabase.getInstance(context).removeFolderMails(it.accountName, it.id)
        }
        return super.onExecute(selector)
    }
}
