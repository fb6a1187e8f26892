package ru.pelraro.logic.content

/**
 * Failure of a repository call.
 */
sealed class CommonError {

    /**
     * The user must grant access of the given type; the call can be retried afterwards.
     */
    class Access(private val type: AccessError) : CommonError() {
        fun requireType(): AccessError = type
    }

    /**
     * A failure a retry does not fix.
     */
    object Unrecoverable : CommonError()
}
