package ru.pelraro.mailbox.cmd

/**
 * Outcome of an operation: a value, or an error with the throwable that caused it, if any.
 */
sealed class Result<out T, out E> {

    class Success<out T>(val value: T) : Result<T, Nothing>()

    class Failure<out E>(val error: E, val throwable: Throwable? = null) : Result<Nothing, E>() {
        fun requireError(): E = error
    }

    companion object {
        @JvmStatic
        fun <T, E> success(value: T): Result<T, E> = Success(value)

        @JvmStatic
        fun <T, E> failure(error: E): Result<T, E> = Failure(error)

        @JvmStatic
        fun <E> unit(): Result<Unit, E> = Success(Unit)

        /**
         * A failure that carries no error value.
         */
        @JvmStatic
        fun <T> error(): Result<T, Unit> = Failure(Unit)
    }
}
