package ru.pelraro.logic.paymentstatus

import android.content.Context
import ru.pelraro.auth.request.AccountInfo
import ru.pelraro.data.cmd.server.LoadPaymentMeta
import ru.pelraro.logic.content.MailPaymentsMeta
import ru.pelraro.logic.content.MailboxContext
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.mailbox.cmd.Command
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.mailbox.cmd.ExecutorSelector
import ru.pelraro.mailbox.cmd.TypedCommandGroup
import ru.pelraro.network.NetworkCommand

/**
 * Asks the mail server for a mail's current payment meta, then stores it. The group finishes with
 * the meta; a server answer other than OK fails the group, so its future completes with an error.
 */
class RequestPaymentMetaUpdateCommandGroup(private val params: Params, manager: CommonDataManager) :
        TypedCommandGroup<MailPaymentsMeta>() {

    private val login: String = params.mailboxContext.profile.login

    init {
        addCommand(LoadPaymentMeta(params.context, LoadPaymentMeta.Params(AccountInfo(login, manager), params.messageId)))
    }

    override fun <T : Any?> onExecuteCommand(command: Command<*, T>, selector: ExecutorSelector): T {
        val result: T = super.onExecuteCommand(command, selector)
        if (command is LoadPaymentMeta) {
            check(NetworkCommand.statusOK(result)) {
                "Payment meta of mail ${params.messageId} not loaded: ${result?.javaClass?.simpleName}"
            }
            val meta = (result as CommandStatus.OK<*>).data as MailPaymentsMeta
            // The server keeps one payment per mail, so it is stored at index 0.
            addCommand(SavePaymentMetaInDatabaseCommandGroup(params.context,
                    SavePaymentMetaInDatabaseCommandGroup.PaymentStatusUpdateParams(login, params.messageId,
                            params.threadId, params.folderId, meta.status, meta.type, 0)))
            setResult(meta)
        }
        return result
    }

    class Params(val context: Context,
                 val mailboxContext: MailboxContext,
                 val messageId: String,
                 val folderId: Long,
                 val threadId: String?)
}
