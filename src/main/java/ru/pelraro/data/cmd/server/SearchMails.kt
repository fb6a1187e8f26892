package ru.pelraro.data.cmd.server

import android.content.Context
import java.net.URLEncoder
import org.json.JSONObject
import ru.pelraro.auth.request.AccountInfo
import ru.pelraro.data.database.MailDatabase
import ru.pelraro.data.entities.MailMessage
import ru.pelraro.data.entities.MailboxSearch
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.mailbox.cmd.ExecutorSelector
import ru.pelraro.network.NetworkCommand

/**
 * Searches the account's mails on the server and stores those found; OK carries them. A reset
 * search (an empty text and no sender, recipient or subject) finds nothing without asking.
 */
class SearchMails(context: Context, private val accountInfo: AccountInfo, search: MailboxSearch) :
    NetworkCommand<MailboxSearch>(context, search) {

    override fun getAccountInfo() = accountInfo

    override fun getPath(): String {
        val search = params
        val (field, query) = when {
            search.from != null -> "from" to search.from
            search.to != null -> "to" to search.to
            search.subject != null -> "subject" to search.subject
            else -> "all" to search.searchText.takeIf { it != "*" }.orEmpty()
        }
        val args = mapOf(
            "query" to query, "field" to field, "folder" to search.mailBoxFolder?.id,
            "unread" to "1".takeIf { search.unread == true }, "flagged" to "1".takeIf { search.flagged == true },
            "attachments" to "1".takeIf { search.withAttachments == true },
            "since" to search.beginDate?.date?.time, "until" to search.endDate?.date?.time,
            "category" to (search.searchCategory ?: search.transactionCategory)?.name?.lowercase()
        )
        return "api/v1/messages/search?" + args.filterValues { it != null }.entries
            .joinToString("&") { it.key + "=" + URLEncoder.encode(it.value.toString(), "UTF-8") }
    }

    override fun onExecute(selector: ExecutorSelector): CommandStatus<*> = with(params) {
        if (searchText.isEmpty() && from == null && to == null && subject == null) {
            CommandStatus.OK(emptyList<MailMessage>())
        } else {
            super.onExecute(selector)
        }
    }

    override fun onResponse(answer: JSONObject): CommandStatus<*> {
        val mails = LoadMails.readMails(answer.getJSONArray("messages"), accountInfo.login)
        MailDatabase.getInstance(context).putMails(accountInfo.login, mails)
        return CommandStatus.OK(mails)
    }
}
