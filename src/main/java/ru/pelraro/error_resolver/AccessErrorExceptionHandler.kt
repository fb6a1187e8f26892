package ru.pelraro.error_resolver

/**
 * Turns an exception from access-checked work into a step that resolves it.
 */
interface AccessErrorExceptionHandler {

    /**
     * Returns true when the exception was handled.
     */
    suspend fun handle(e: Throwable?): Boolean
}
