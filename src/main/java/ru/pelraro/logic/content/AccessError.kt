package ru.pelraro.logic.content

/**
 * Why an account or folder cannot be used until the user acts.
 */
enum class AccessError {
    /**
     * The account is not signed in, or the server no longer accepts its credentials.
     */
    AUTH
}
