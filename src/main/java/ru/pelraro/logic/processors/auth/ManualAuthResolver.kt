/*
 * Keeps the account manager wrapper and the activity lifecycle handler it is built with.
 */
package ru.pelraro.logic.processors.auth

import ru.pelraro.auth.AccountManagerWrapper
import ru.pelraro.utils.lifecycle.ActivityLifecycleHandler

class ManualAuthResolver(
    private val accountManagerWrapper: AccountManagerWrapper,
    private val activityLifecycleHandler: ActivityLifecycleHandler
)
