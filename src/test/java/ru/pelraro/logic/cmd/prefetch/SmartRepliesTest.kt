/*
 * A message is placed in the MailServerRule account's inbox, then smart replies are requested for
 * it, either by PushSmartRepliesPrefetchWorker or directly by SmartReplyRequestCmd. The stored
 * outcome is read back through CommonDataManager.loadSmartReply or MailDatabase. Message id "404"
 * is expected to fail at every step, and the isShowedAllReplies flag is expected to follow
 * whatever SmartReply rows are already stored.
 */
package ru.pelraro.logic.cmd.prefetch

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import mailserver.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.pelraro.SafetyDependenciesProvider
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.data.cmd.server.SmartReplyRequestCmd
import ru.pelraro.data.database.MailDatabase
import ru.pelraro.data.entities.MailboxProfile
import ru.pelraro.data.entities.SmartReply
import ru.pelraro.data.entities.SmartReplyInfo
import ru.pelraro.logic.content.impl.BaseMailboxContext
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.mailbox.cmd.Result
import ru.pelraro.testing.MailServerRule
import ru.pelraro.testing.MailServerRule.Companion.LOGIN
import ru.pelraro.ui.fragments.mailbox.fastreply.ReplyContainer

@RunWith(RobolectricTestRunner::class)
class SmartRepliesTest {

    @get:Rule
    val mail = MailServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Adds an HTML message from boss@x to LOGIN with timestamp 1_000L and returns its server id,
     * which the worker input and fetch both use.
     */
    private fun addMail(body: String) =
        mail.account.addMessage(Account.INBOX, "boss@x", LOGIN, "Report", body, 1_000L).id()

    /**
     * The worker built with its constructor and WorkerParameters by their public constructor:
     * WorkManager's test driver (work-testing) is served only for a newer work-runtime than 2.7.1.
     */
    private fun worker(msgId: String): PushSmartRepliesPrefetchWorker {
        // One single-thread executor serves both as the background executor and as the base of the
        // WorkManagerTaskExecutor.
        val executor = Executors.newSingleThreadExecutor()
        val input = Data.Builder()
            .putString(PushSmartRepliesPrefetchWorker.ACCOUNT, LOGIN)
            .putString(PushSmartRepliesPrefetchWorker.MESSAGE_ID, msgId)
            .build()
        // The positional arguments are: random id, input data, no tags, empty runtime extras and
        // run attempt 0. They are followed by the executors, the default factory, and progress and
        // foreground updaters that throw if the worker ever calls them.
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })
        // Each Provider builds its value only when the worker asks for it:
        // CommonDataManager.from(app), or a new MailAppAnalytics.
        return PushSmartRepliesPrefetchWorker(app, params, Provider { CommonDataManager.from(app) },
            Provider { MailAppAnalytics(app) }, SafetyDependenciesProvider())
    }

    private fun fetch(msgId: String): Result<SmartReplyInfo, Unit> {
        // Mailbox context for the same LOGIN the worker is given, with 0L as its second argument.
        val mailboxContext = BaseMailboxContext(MailboxProfile(LOGIN), 0L)
        // The command runs through the data manager's RequestArbiter, and await() blocks until it
        // finishes. The outer result must be a Success, otherwise the cast throws
        // ClassCastException. Its value is itself a Success or Failure, and that inner Result is
        // what fetch returns.
        val result = SmartReplyRequestCmd(app, mailboxContext, msgId)
            .execute(CommonDataManager.from(app).requestArbiter).await().result
        return (result as Result.Success).value
    }

    @Test
    fun workerStoresRepliesThatLoadSmartReplyReturns() {
        val msgId = addMail("<p>Thanks for the report.</p>")

        // doWork is a suspend function, so runBlocking runs it on the test thread; the worker must
        // report success() before anything is read back.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker(msgId).doWork() })

        var info: SmartReplyInfo? = null
        // The assertions follow with no wait, so loadSmartReply must call back with the stored
        // info before it returns.
        CommonDataManager.from(app).loadSmartReply(ReplyContainer(LOGIN, msgId)) { _, i -> info = i }
        assertEquals(listOf("You're welcome!", "Glad I could help.", "Any time!"), info!!.replies.map { it.reply })
        // Every stored reply carries the requested message id and LOGIN.
        assertTrue(info!!.replies.all { it.msgId == msgId && it.login == LOGIN })
        assertFalse(info!!.isShowedAllReplies)
    }

    @Test
    fun refusedRequestIsErrorAndStoresNothing() {
        // The same id fails as a direct command, leaves no stored replies for LOGIN, and makes the
        // worker return failure() rather than retry().
        assertTrue(fetch("404") is Result.Failure)
        assertTrue(MailDatabase.getInstance(app).getSmartReplies(LOGIN, "404").isEmpty())
        assertEquals(ListenableWorker.Result.failure(), runBlocking { worker("404").doWork() })
    }

    @Test
    fun noStoredFlagMeansNotAllShown() {
        val msgId = addMail("<p>Thanks!</p>")

        // A first fetch finds nothing flagged, so isShowedAllReplies stays false even though three
        // replies came back.
        val first = fetch(msgId) as Result.Success
        assertEquals(3, first.value.replies.size)
        assertFalse(first.value.isShowedAllReplies)

        // Storing just one reply whose last argument is true is enough for the next fetch to
        // report all replies as shown.
        MailDatabase.getInstance(app).putSmartReplies(listOf(SmartReply(LOGIN, msgId, "Any time!", true)))
        assertTrue((fetch(msgId) as Result.Success).value.isShowedAllReplies)
    }
}
