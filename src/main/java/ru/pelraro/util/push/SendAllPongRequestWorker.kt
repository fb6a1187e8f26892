/*
 * A WorkManager coroutine worker that optionally reports a push-analytics "open" event, then
 * awaits the data manager's background queue and turns that queue's result into a work outcome.
 * The trigger URL is read from the work parameters when the worker is built. doWork reports start,
 * the optional open event, and then success or error, all through the analytics provider. A nested
 * command runs a pong command group and turns any exception into an error status.
 */
package ru.pelraro.util.push

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.concurrent.TimeUnit

import javax.inject.Provider

import ru.pelraro.SafetyDependenciesProvider
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.logic.cmd.SendPongCommandGroup
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.impl.DataManagerChecker
import ru.pelraro.mailbox.cmd.Command
import ru.pelraro.mailbox.cmd.CommandExecutor
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.mailbox.cmd.ExecutorSelector
import ru.pelraro.mailbox.cmd.Result
import ru.pelraro.march.internal.work.CustomWorkerParameters
import ru.pelraro.march.internal.work.WorkerParametersExtension
import ru.pelraro.util.PushAnalyticUrlData
import ru.pelraro.util.log.Level
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig

@LogConfig(logLevel = Level.D, logTag = "SendAllPongRequestWorker")
@HiltWorker
class SendAllPongRequestWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val dataManager: Provider<DataManager>,
    private val analytics: Provider<MailAppAnalytics>,
    private val configurationRepository: Provider<ConfigurationRepository>,
    private val provider: SafetyDependenciesProvider
) : CoroutineWorker(context, workerParameters) {

    companion object {
        const val uniqueId = "SendAllPongRequestWorkerUniqueName"

        private val LOG = Log.getLog(SendAllPongRequestWorker::class)
    }

    /**
     * Converts the current time to whole seconds since the epoch by truncating, so 1500 ms gives
     * 1.
     */
    private fun getTimeStamp(): Long {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    }

    /**
     * Read once during construction, before doWork runs, through the Params delegate.
     */
    private val urlTriggeredWorker: String = WorkerParametersExtension.read(workerParameters,Params()).urlTriggeredWorker

    class Params : CustomWorkerParameters() {
        var urlTriggeredWorker: String by string()
    }

    override suspend fun doWork(): ListenableWorker.Result {
        provider.get(analytics).workerStarted(this::class.java.simpleName)
        val config = provider.get(configurationRepository).config
        // The open event is sent only when push analytics is enabled in the config, the URL
        // parses, and the action is exactly "open". A null parse result skips the event with no
        // report.
        if (config.isPushAnalyticsEnabled) {
            PushAnalyticUrlData.parse(urlTriggeredWorker)?.let {
                if (it.action == "open") {
                    val timeStamp = getTimeStamp()
                    provider.get(analytics).sendingOpenUrlWorkStarted(
                        it.url, it.source, it.campaign, timeStamp, true
                    )
                }
            }
        }

        val dm = provider.get(dataManager)
        // The data manager is checked before its background queue is awaited.
        DataManagerChecker(dm).check()
        val result = dm
            .backgroundQueue
            .await()
            .result
        // The when has no else branch, so only Success and Failure are handled. The error message
        // passed on is null when the failure carries no throwable.
        return when (result) {
            is ru.pelraro.mailbox.cmd.Result.Success -> {
                provider.get(analytics).workerSuccess(this.javaClass.simpleName)
                ListenableWorker.Result.success()
            }
            is ru.pelraro.mailbox.cmd.Result.Failure -> {
                provider.get(analytics).workerError(this.javaClass.simpleName, result.throwable?.localizedMessage)
                ListenableWorker.Result.failure()
            }
        }
    }

    class SendPongRequestCommand(private val context: Context) : Command<Void, CommandStatus<*>>(null) {
        override fun onExecute(selector: ExecutorSelector): CommandStatus<*>? {
            try {
                // getOrThrow rethrows a failed group result, so the catch turns it, like any other
                // Exception, into ERROR. OK is returned only when no exception is thrown.
                SendPongCommandGroup(context).execute(selector).getOrThrow()
            } catch (e: Exception) {
                return CommandStatus.ERROR()
            }
            return CommandStatus.OK<Any>()
        }

        /**
         * Runs this command on the selector's command-group executor.
         */
        override fun selectCodeExecutor(selector: ExecutorSelector): CommandExecutor = selector.commandGroupExecutor
    }
}
