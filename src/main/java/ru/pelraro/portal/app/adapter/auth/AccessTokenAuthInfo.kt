package ru.pelraro.portal.app.adapter.auth

/**
 * An access token that the host's AuthProvider gives for an account.
 */
interface AccessTokenAuthInfo
