/*
 * Manages host accounts on top of ActiveLoginProvider: callers read the account list and the
 * active account, subscribe to account changes, log out, and install a handler that decides how to
 * recover when authorization fails for a login.
 */
package ru.pelraro.portal.app.adapter.auth

import ru.pelraro.portal.app.adapter.auth.account.info.HostAccountInfo

interface AuthManager : ActiveLoginProvider {
    fun getAuthProvider(): AuthProvider
    fun addAccountsStateListener(listener: AccountsStateListener)
    fun removeAccountsStateListener(listener: AccountsStateListener)
    fun setAuthFailureHandler(handler: AuthFailureHandler)
    fun logout()

    val accounts: List<HostAccountInfo>

    override val activeAccount: HostAccountInfo?

    fun interface AuthFailureHandler {
        fun onAuthFailure(login: String, onUserReauthorized: () -> Unit, onError: () -> Unit)
    }

    interface AccountsStateListener {
        fun onAccountAdded(addedAccount: HostAccountInfo)
        fun onAccountRemoved(removedAccount: HostAccountInfo)
        /**
         * Empty defaults make the authorization and reauthorization events optional for listeners.
         */
        fun onAccountAuthorized(account: HostAccountInfo) {}
        fun onActiveAccountChanged(newActiveAccount: HostAccountInfo)
        fun onAccountReauthorized(account: HostAccountInfo) {}
    }
}
