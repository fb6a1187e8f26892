/*
 * Writes a mail's payment status and type to the local database through a command group. This lets
 * it be queued behind the command that loads the meta; RequestPaymentMetaUpdateCommandGroup adds
 * it that way, with index 0.
 */
package ru.pelraro.logic.paymentstatus

import android.content.Context
import ru.pelraro.data.database.MailDatabase
import ru.pelraro.logic.content.MailPaymentsMeta
import ru.pelraro.mailbox.cmd.Command
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.mailbox.cmd.ExecutorSelector
import ru.pelraro.mailbox.cmd.TypedCommandGroup

/**
 * Writes the status and type of a mail's payment to the local store.
 */
class SavePaymentMetaInDatabaseCommandGroup(context: Context, params: PaymentStatusUpdateParams) : TypedCommandGroup<Unit>() {

    /**
     * The single command is added at construction, so running the group runs the write.
     */
    init {
        addCommand(SavePaymentMetaCommand(context, params))
    }

    /**
     * The payment at index of the mail messageId; threadId and folderId may be null.
     */
    class PaymentStatusUpdateParams(val account: String,
                                    val messageId: String,
                                    val threadId: String?,
                                    val folderId: Long?,
                                    val status: MailPaymentsMeta.Status,
                                    val type: MailPaymentsMeta.Type,
                                    val index: Int)

    /**
     * Private, so the write is reached only through the group.
     */
    private class SavePaymentMetaCommand(private val context: Context, params: PaymentStatusUpdateParams) :
            Command<PaymentStatusUpdateParams, CommandStatus<*>>(params) {

        /**
         * Returns OK once putPaymentMeta returns, and the status carries no data.
         */
        override fun onExecute(selector: ExecutorSelector): CommandStatus<*> {
            // Every parameter is passed through unchanged; a null threadId or folderId reaches the
            // database as null.
            MailDatabase.getInstance(context).putPaymentMeta(params.account, params.messageId, params.threadId,
                    params.folderId, params.index, params.status, params.type)
            return CommandStatus.OK<Any>()
        }
    }
}
