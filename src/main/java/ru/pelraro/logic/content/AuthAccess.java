package ru.pelraro.logic.content;

/**
 * Access that needs a signed-in account.
 */
public interface AuthAccess {

    /**
     * Thrown when the account must sign in again.
     */
    class AuthAccessException extends Exception {
    }
}
