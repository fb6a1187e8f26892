/*
 * Defines asynchronous access-token requests and refreshes for a host account and client id, with
 * results delivered through AuthCallback, and gives access to web session cookies.
 */
package ru.pelraro.portal.app.adapter.auth

import ru.pelraro.portal.app.adapter.auth.account.info.HostAccountInfo
import ru.pelraro.portal.app.adapter.web.WebSessionCookieProvider

interface AuthProvider {
    fun requestAccessToken(account: HostAccountInfo, clientId: String, callback: AuthCallback<AccessTokenAuthInfo>)
    fun refreshAccessToken(account: HostAccountInfo, clientId: String, callback: AuthCallback<AccessTokenAuthInfo>)

    fun getWebSessionCookieProvider(): WebSessionCookieProvider

    interface AuthCallback<TAuthInfo> {
        fun onSuccess(authInfo: TAuthInfo)
        fun onError()
    }

    /**
     * Unlike AuthManager.AuthFailureHandler, this is not a fun interface, so Kotlin lambdas do not
     * convert to it directly.
     */
    interface AuthFailureListener {
        fun onAuthFailure(login: String, onUserReauthorized: () -> Unit, onError: () -> Unit)
    }
}
