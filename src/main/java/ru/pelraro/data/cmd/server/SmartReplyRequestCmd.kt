/*
 * Fetches smart reply suggestions for one message as a command group and builds a SmartReplyInfo
 * from them. The group starts with the network request; when it succeeds, onExecuteCommand wraps
 * each reply text in a SmartReply for the current login and queues a flag load and a save. The
 * flag load's result then sets the group result. A failed request sets an error result and queues
 * nothing more.
 */
package ru.pelraro.data.cmd.server

import android.content.Context
import ru.pelraro.data.cmd.database.AsyncDbHandler
import ru.pelraro.data.cmd.database.LoadStageFlagCommand
import ru.pelraro.data.cmd.database.SaveSmartReplyCommand
import ru.pelraro.data.entities.SmartReply
import ru.pelraro.data.entities.SmartReplyInfo
import ru.pelraro.logic.content.MailboxContext
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.mailbox.cmd.Command
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.mailbox.cmd.ExecutorSelector
import ru.pelraro.mailbox.cmd.Result
import ru.pelraro.mailbox.cmd.TypedCommandGroup
import ru.pelraro.network.AccountAndIDParams
import ru.pelraro.network.NetworkCommand

class SmartReplyRequestCmd(private val context: Context,
                           private val mailboxContext: MailboxContext,
                           val msgId: String) : TypedCommandGroup<Result<SmartReplyInfo, Unit>>() {
    /**
     * Filled when the request succeeds and read when the flag load finishes, so the request must
     * run first.
     */
    private var smartReplies: List<SmartReply> = emptyList()

    init {
        addCommand(SmartReplyRequestCommand(context,
                SmartReplyRequestCommand.Params(mailboxContext, CommonDataManager.from(context), msgId)))
    }

    /**
     * Runs for each executed command and branches on its type, returning the command's own result
     * unchanged.
     */
    override fun <T: Any?> onExecuteCommand(cmd: Command<*, T>?, selector: ExecutorSelector?): T? {
        val result: T? = super.onExecuteCommand(cmd, selector)
        if(cmd is SmartReplyRequestCommand){
            if(NetworkCommand.statusOK(result)) {
                val response: SmartReplyRequestCommand.SmartResponse = (result as CommandStatus.OK<SmartReplyRequestCommand.SmartResponse>).getData()
                smartReplies = response.replies.map {
                    SmartReply(mailboxContext.getProfile().getLogin(),
                                msgId,
                                it,
                                response.flag)
                }
                // Load the stored flag for the message, then persist the received replies
                addCommand(LoadStageFlagCommand(context, AccountAndIDParams(msgId, mailboxContext.getProfile().getLogin())))
                addCommand(SaveSmartReplyCommand(context, smartReplies))
            } else {
                setResult(Result.error())
            }
        }
        if(cmd is LoadStageFlagCommand){
            // A null or non-Boolean item yields false.
            val showedAllReplies: Boolean = (result as AsyncDbHandler.CommonResponse<*, *>).item as? Boolean ?: false
            setResult(Result.success(SmartReplyInfo(smartReplies, showedAllReplies)))
        }
        return result
    }
}
