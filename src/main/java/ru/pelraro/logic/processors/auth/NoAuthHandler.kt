/*
 * Keeps the collaborators it is constructed with as private properties. One of them is a
 * ManualAuthResolver, so that resolver has to exist before this handler is built.
 */
package ru.pelraro.logic.processors.auth

import android.content.Context
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.arbiter.RequestArbiter
import ru.pelraro.auth.AccountManagerWrapper
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.logic.content.DataManager
import ru.pelraro.serverapi.Analytics
import ru.pelraro.serverapi.CommandAuthManager

/**
 * Takes both MailAppAnalytics and the server API Analytics; they are different types from
 * different packages.
 */
class NoAuthHandler(
    private val context: Context,
    private val mailAppAnalytics: MailAppAnalytics,
    private val requestArbiter: RequestArbiter,
    private val dataManager: DataManager,
    private val accountManagerWrapper: AccountManagerWrapper,
    private val configurationRepository: ConfigurationRepository,
    private val manualAuthResolver: ManualAuthResolver,
    private val analytics: Analytics,
    private val commandAuthManager: CommandAuthManager
)
