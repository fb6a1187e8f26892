package ru.pelraro.logic.content.impl

import ru.pelraro.data.entities.MailboxProfile
import ru.pelraro.logic.content.AccessCallBackHolder
import ru.pelraro.logic.content.DataManager
import ru.pelraro.mailbox.cmd.Command
import ru.pelraro.mailbox.cmd.OnCommandCompleted

/**
 * Command-completion helpers of the data manager.
 */
object DefaultDataManagerImpl {

    /**
     * Hands a finished command to the listener, on behalf of the holder's profile; any status,
     * NO_AUTH included, reaches the listener as it is.
     */
    class OnAuthCommandCompletedWithListener(
        private val holder: AccessCallBackHolder,
        private val profile: MailboxProfile,
        private val dataManager: DataManager,
        private val listener: OnCommandCompleted
    ) : OnCommandCompleted {
        override fun onCommandCompleted(command: Command<*, *>) {
            listener.onCommandCompleted(command)
        }
    }
}
