package ru.pelraro.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler

/**
 * The app's account store over Android's AccountManager: the signed-in mail accounts, their
 * tokens and user data.
 */
class AccountManagerWrapper(private val context: Context) {

    private val accountManager: AccountManager get() = AccountManager.get(context)

    fun getLogins(): List<String> = accountManager.getAccountsByType(ACCOUNT_TYPE).map { it.name }

    fun peekToken(login: String): String? = accountManager.peekAuthToken(Account(login, ACCOUNT_TYPE), TOKEN_TYPE)

    fun getUserData(login: String, key: String): String? = accountManager.getUserData(Account(login, ACCOUNT_TYPE), key)

    fun setUserData(login: String, key: String, value: String?) =
        accountManager.setUserData(Account(login, ACCOUNT_TYPE), key, value)

    /**
     * Asks the account type's authenticator to add an account (its sign-in screen runs on the activity).
     */
    fun addAccount(accountType: String, authTokenType: String, requiredFeatures: Array<String>?, options: Bundle,
                   activity: Activity, callback: AccountManagerCallback<Bundle>?, handler: Handler?) =
        accountManager.addAccount(accountType, authTokenType, requiredFeatures, options, activity, callback, handler)

    fun removeAccount(login: String) = accountManager.removeAccountExplicitly(Account(login, ACCOUNT_TYPE))

    companion object {
        const val ACCOUNT_TYPE = "com.my.mail"
        const val TOKEN_TYPE = "ru.pelraro"

        /** User data key of the account's full name. */
        const val KEY_NAME = "name"
    }
}
