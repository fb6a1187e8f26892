package ru.pelraro.util

import ru.pelraro.mailbox.cmd.Command

/**
 * Names the outcome of a failed command for analytics.
 */
class CommandResultLogEvaluator {

    fun evaluate(command: Command<*, *>): String = command.result?.javaClass?.simpleName ?: "NO_RESULT"
}
