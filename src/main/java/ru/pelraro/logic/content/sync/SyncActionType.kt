package ru.pelraro.logic.content.sync

import android.content.Context
import ru.pelraro.data.cmd.database.folders.move.UpdateFolderMove
import ru.pelraro.data.cmd.database.folders.move.UpdateFolderMoveParams
import ru.pelraro.logic.content.MailboxContext
import ru.pelraro.mailbox.cmd.Command

/**
 * Mailbox changes that are made locally and then synced to the server.
 */
enum class SyncActionType(val addActionsFactory: AddActionsFactory) {

    CHANGE_MAIL_FOLDER_MOVE(AddActionsFactory(::UpdateFolderMove));

    /**
     * Creates the command that makes the change and queues it for sync.
     */
    fun interface AddActionsFactory {
        fun createCommand(context: Context, mailboxContext: MailboxContext, params: UpdateFolderMoveParams): Command<*, *>
    }
}
