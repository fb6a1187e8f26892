/*
 * Tests SendAllPongRequestWorker by building it by hand and calling doWork() under Robolectric,
 * against the account that MailServerRule serves. Each test gets its worker from worker(), which
 * passes the URL as the urlTriggeredWorker input. worker() also supplies the data manager,
 * analytics and configuration through Providers. run() blocks until doWork() returns. Results are
 * read from the server account's pong list and from the log lines that events() collects.
 */
package ru.pelraro.util.push

import android.app.Application
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executor
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import ru.pelraro.SafetyDependenciesProvider
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.config.Configuration
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.mailbox.cmd.ObservableFutureImpl
import ru.pelraro.testing.MailServerRule

/**
 * The worker is built with its own constructor and doWork() is called directly: WorkManager's test
 * driver (work-testing) is served only for work-runtime 2.9.1 and later, whose WorkerParameters
 * constructor our work-runtime 2.7.1 lacks.
 */
@RunWith(RobolectricTestRunner::class)
class SendAllPongRequestWorkerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @get:Rule
    val mail = MailServerRule()

    @Test
    fun sendsEverySavedPong() {
        val dataManager = CommonDataManager.from(app)
        dataManager.savePongUrl("api/v1/pong?id=p1") {}
        dataManager.savePongUrl("api/v1/pong?id=p2") {}

        assertEquals(ListenableWorker.Result.success(), run(worker()))
        // Only the id values are expected to reach the server, in the order the URLs were saved.
        assertEquals(listOf("p1", "p2"), mail.account.pongs())

        // Sent pongs are removed: a second run sends nothing.
        assertEquals(ListenableWorker.Result.success(), run(worker()))
        // The count stays at two after the second run, so no saved URL was sent again.
        assertEquals(2, mail.account.pongs().size)
    }

    @Test
    fun openUrlIsReported() {
        // The url parameter is percent-encoded, while the expected event carries it decoded,
        // followed by source and campaign.
        run(worker("https://mail.example/push?action=open&url=https%3A%2F%2Fmail.example%2Finbox&source=push&campaign=spring", pushAnalytics = true))

        // The trailing space leaves the rest of the event line open.
        assertTrue(events().any { it.startsWith("sendingOpenUrlWorkStarted url=https://mail.example/inbox source=push campaign=spring ") })
    }

    @Test
    fun otherActionIsNotReported() {
        run(worker("https://mail.example/push?action=close&url=https%3A%2F%2Fmail.example%2Finbox", pushAnalytics = true))

        // With push analytics on, action=close must still log no open-url event.
        assertTrue(events().none { it.startsWith("sendingOpenUrlWorkStarted") })
    }

    @Test
    fun queueFailureFailsTheWork() {
        val real = CommonDataManager.from(app)
        val failed = ObservableFutureImpl<CommandStatus<*>>().apply { onError(IOException("queue down")) }
        // A dynamic proxy over DataManager forwards every call to the real manager except
        // getBackgroundQueue, which gets a future already failed with IOException. args is null
        // for methods without arguments, hence the empty array.
        val dataManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DataManager::class.java)) { _, method, args ->
            if (method.name == "getBackgroundQueue") failed else method.invoke(real, *(args ?: emptyArray()))
        } as DataManager

        assertEquals(ListenableWorker.Result.failure(), run(worker(dataManager = dataManager)))
        // The worker's name and the IOException message are both expected in the logged event.
        assertTrue(events().contains("workerError name=SendAllPongRequestWorker message=queue down"))
    }

    private fun run(worker: SendAllPongRequestWorker) = runBlocking { worker.doWork() }

    /**
     * These are the messages ShadowLog holds under the MailAppAnalytics tag.
     */
    private fun events() = ShadowLog.getLogsForTag("MailAppAnalytics").map { it.msg }

    private fun worker(
        url: String = "",
        dataManager: DataManager = CommonDataManager.from(app),
        pushAnalytics: Boolean = false
    ): SendAllPongRequestWorker {
        // Runs each task on the calling thread, so everything stays on the test thread.
        val executor = Executor { it.run() }
        // The attempt count is 0, and the last two lambdas are the progress and foreground
        // updaters, which throw if the worker calls them.
        val parameters = WorkerParameters(
            UUID.randomUUID(), workDataOf("urlTriggeredWorker" to url), emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() }
        )
        // Only isPushAnalyticsEnabled is overridden, so each test sets that switch.
        val configuration = object : ConfigurationRepository(app) {
            override fun getConfiguration() = object : Configuration() {
                override fun isPushAnalyticsEnabled() = pushAnalytics
            }
        }
        return SendAllPongRequestWorker(
            app, parameters, Provider { dataManager }, Provider { MailAppAnalytics(app) }, Provider { configuration },
            SafetyDependenciesProvider()
        )
    }
}
