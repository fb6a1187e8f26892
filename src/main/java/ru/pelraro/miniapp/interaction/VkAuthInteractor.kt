/*
 * Keeps the context, credentials exchanger and miniapp analytics passed to it, as MiniappModule
 * supplies them.
 */
package ru.pelraro.miniapp.interaction

import android.content.Context
import ru.pelraro.credentialsexchanger.core.CredentialsExchanger
import ru.pelraro.miniapp.MiniappAnalytics

class VkAuthInteractor(
    private val context: Context,
    private val credentialsExchanger: CredentialsExchanger,
    private val miniappAnalytics: MiniappAnalytics
)
