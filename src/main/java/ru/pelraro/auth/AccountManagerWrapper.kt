package ru.pelraro.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context

/**
 * The app's account store over Android's AccountManager: the signed-in mail accounts, their
 * tokens and user data.
 */
class AccountManagerWrapper(private val context: Context) {

    private val accountManager: AccountManager get() = AccountManager.get(context)

    fun getLogins(): List<String> = accountManager.getAccountsByType(ACCOUNT_TYPE).map { it.name }

    fun peekToken(login: String): String? = accountManager.peekAuthToken(Account(login, ACCOUNT_TYPE), TOKEN_TYPE)

    fun getUserData(login: String, key: String): String? = accountManager.getUserData(Account(login, ACCOUNT_TYPE), key)

    companion object {
        const val ACCOUNT_TYPE = "com.my.mail"
        const val TOKEN_TYPE = "ru.pelraro"

        /** User data key of the account's full name. */
        const val KEY_NAME = "name"
    }
}
