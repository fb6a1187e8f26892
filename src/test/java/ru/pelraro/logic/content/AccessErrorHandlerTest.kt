/*
 * Feeds AccessErrorHandler one exception of each access kind and records which
 * AccessCallbackHolderWrapper method each one reaches, and in what order. A second test runs a
 * block through AccessCoroutineExecutor that throws an auth exception once. It captures the AUTH
 * prompt rendered by the invoker, confirms it, and expects the block to run again and finish.
 */
package ru.pelraro.logic.content

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.interactor.AccessCoroutineExecutor
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.logic.content.impl.FolderResolveException
import ru.pelraro.testing.MailServerRule.Companion.awaitUntil

@RunWith(RobolectricTestRunner::class)
class AccessErrorHandlerTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val dataManager get() = CommonDataManager.from(app)

    @Test
    fun routesEachAccessExceptionToItsResolution() = runBlocking {
        val calls = mutableListOf<String>()
        // Each override only appends a label, so calls records both which resolution ran and in
        // what sequence.
        val holder = object : AccessCallbackHolderWrapper {
            override fun resolveAuth(dataManager: DataManager, e: AuthAccess.AuthAccessException) { calls += "auth" }
            override fun resolveFolder(folder: MailBoxFolder?) { calls += "folder ${folder?.name}" }
            override fun resolveNotResumed() { calls += "not resumed" }
            override fun resolvePermission(permissions: Array<Permission>?) { calls += "permission ${permissions?.size}" }
            override fun resolveFolderResolve(folderId: Long) { calls += "resolve $folderId" }
            override fun resolveAccessibility() { calls += "accessibility" }
        }
        val handler = AccessErrorHandler(dataManager, holder, MailAppAnalytics(app))

        // handle returns true for each recognised exception. It returns false for an unrelated
        // exception and for null, neither of which may reach any holder method.
        assertTrue(handler.handle(AuthAccess.AuthAccessException()))
        assertTrue(handler.handle(FolderAccess.FolderAccessException(MailBoxFolder("a@x", "Locked"))))
        assertTrue(handler.handle(ActivityAccess.NotResumedException()))
        assertTrue(handler.handle(PermissionAccess.PermissionException()))
        assertTrue(handler.handle(FolderResolveException(7)))
        assertTrue(handler.handle(AccessibilityException()))
        assertFalse(handler.handle(IllegalStateException()))
        assertFalse(handler.handle(null))

        // The arguments come through as the folder's name, a permission array of size 0, and
        // folder id 7 unchanged; only six labels appear for the eight handle calls.
        assertEquals(listOf("auth", "folder Locked", "not resumed", "permission 0", "resolve 7", "accessibility"), calls)
    }

    @Test
    fun authProblemPromptsAndRetryRunsTheBlockAgain() {
        var prompt: AccessViewState? = null
        // Runs the action at once with a new AccessCallBackHolder, and keeps the last rendered
        // state instead of showing anything.
        val accessor = object : InteractorAccessInvoker {
            override fun access(onCancelled: (() -> Boolean)?, onAccessDenied: (() -> Unit)?, action: (AccessCallBackHolder) -> Unit) =
                action(AccessCallBackHolder())

            override fun render(state: AccessViewState) { prompt = state }
        }
        var runs = 0
        var outcome = ""

        // The cancelled and denied callbacks each write their own outcome, so ending with "done"
        // shows that neither fired.
        AccessCoroutineExecutor(dataManager, MailAppAnalytics(app)).execute(accessor, CoroutineScope(Dispatchers.Main),
                { outcome = "cancelled" }, { outcome = "denied" }) {
            // The first run throws, which must make the executor render an AUTH prompt; the second
            // run sets the outcome.
            if (++runs == 1) throw AuthAccess.AuthAccessException()
            outcome = "done"
        }
        // Work happens on Dispatchers.Main, so the test waits for each effect rather than
        // asserting immediately.
        awaitUntil { prompt != null }
        assertEquals(AccessError.AUTH, prompt!!.error)
        // Confirming the prompt must rerun the block, which brings runs to 2.
        prompt!!.onSuccess()

        awaitUntil { outcome.isNotEmpty() }
        assertEquals("done", outcome)
        assertEquals(2, runs)
    }
}
