package ru.pelraro.logic.cmd

import android.content.Context
import org.json.JSONObject
import ru.pelraro.auth.request.AccountInfo
import ru.pelraro.data.database.MailDatabase
import ru.pelraro.logic.content.MailboxContext
import ru.pelraro.logic.content.MailboxContextUtil
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.network.NetworkCommand

/**
 * Removes all mails of a folder: the server empties the folder, then its mails leave the local
 * store. OK carries the number of mails the server removed.
 */
class RemoveFolderMailItems(
    context: Context,
    private val mailboxContext: MailboxContext,
    private val folderId: Long
) : NetworkCommand<Long>(context, folderId) {

    override fun getAccountInfo() =
        AccountInfo(MailboxContextUtil.getLogin(mailboxContext), CommonDataManager.from(context))

    override fun getPath() = "api/v1/folders/clear"

    override fun getBody(): JSONObject = JSONObject().put("folder", folderId)

    override fun onResponse(answer: JSONObject): CommandStatus<*> {
        MailDatabase.getInstance(context).removeFolderMails(MailboxContextUtil.getLogin(mailboxContext), folderId)
        return CommandStatus.OK(answer.getInt("removed"))
    }
}
