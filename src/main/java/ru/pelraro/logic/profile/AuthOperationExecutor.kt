/*
 * Keeps its collaborators as private properties. It needs a NoAuthHandler, which in turn needs a
 * ManualAuthResolver, so both are built first.
 */
package ru.pelraro.logic.profile

import ru.pelraro.arbiter.RequestArbiter
import ru.pelraro.logic.processors.auth.NoAuthHandler
import ru.pelraro.serverapi.Analytics
import ru.pelraro.serverapi.CommandAuthManager

class AuthOperationExecutor(
    private val commandAuthManager: CommandAuthManager,
    private val analytics: Analytics,
    private val noAuthHandler: NoAuthHandler,
    private val requestArbiter: RequestArbiter
)
