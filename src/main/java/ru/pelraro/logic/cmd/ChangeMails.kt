package ru.pelraro.logic.cmd

import android.content.ContentValues
import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import ru.pelraro.auth.request.AccountInfo
import ru.pelraro.data.database.MailDatabase
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.network.NetworkCommand

/**
 * Changes the account's mails on the server (moves, deletes or marks them), then the same mails
 * in the local store.
 */
class ChangeMails(
    context: Context,
    private val accountInfo: AccountInfo,
    private val ids: List<String>,
    private val change: MailsChange
) : NetworkCommand<List<String>>(context, ids) {

    override fun getAccountInfo() = accountInfo

    override fun getPath() = "api/v1/messages/" + change.action

    override fun getBody(): JSONObject = JSONObject().put("ids", JSONArray(ids)).also {
        when (change) {
            is MailsChange.Move -> it.put("folder", change.folderId)
            is MailsChange.Mark -> it.put("unread", change.unread)
            MailsChange.Delete -> Unit
        }
    }

    override fun onResponse(answer: JSONObject): CommandStatus<*> {
        val database = MailDatabase.getInstance(context)
        val values = ContentValues()
        when (change) {
            is MailsChange.Move -> values.put("folder", change.folderId)
            is MailsChange.Mark -> values.put("unread", if (change.unread) 1 else 0)
            // The server deletes for good what is in Trash already and moves the rest there.
            MailsChange.Delete -> {
                database.removeMails(accountInfo.login, ids, MailBoxFolder.TRASH)
                values.put("folder", MailBoxFolder.TRASH)
            }
        }
        database.updateMails(accountInfo.login, ids, values)
        return CommandStatus.OK(ids)
    }
}

/**
 * A change to mails: a move to a folder, a delete, or marking them read or unread.
 */
sealed class MailsChange(val action: String) {
    class Move(val folderId: Long) : MailsChange("move")
    object Delete : MailsChange("delete")
    class Mark(val unread: Boolean) : MailsChange("mark")
}
