package ru.pelraro.logic.content

import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.data.entities.MailboxProfile
import ru.pelraro.mailbox.cmd.Command
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.mailbox.cmd.Result

/**
 * Looks at a finished mailbox command for what needs the user: a server that no longer accepts
 * the profile's credentials is an access error the user can resolve by signing in again.
 */
class MailboxCommandHandler(
    private val profile: MailboxProfile,
    private val dataManager: DataManager,
    private val analytics: MailAppAnalytics
) {

    fun handle(command: Command<*, *>): Result<Unit, CommonError> =
        if (command.result is CommandStatus.NO_AUTH) {
            Result.failure(CommonError.Access(AccessError.AUTH))
        } else {
            Result.unit()
        }
}
