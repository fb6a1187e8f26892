/*
 * Runs as a WorkManager coroutine job. It reads the message id and account from its input data,
 * resolves that account's mailbox context, and runs the smart reply request command through the
 * shared request arbiter, suspending until it finishes. The job succeeds only when both the
 * execution and the command's own result succeed. A missing message id, an account with no
 * context, or any failed step ends it with Result.failure().
 */
package ru.pelraro.logic.cmd.prefetch

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Provider
import ru.pelraro.SafetyDependenciesProvider
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.data.cmd.server.SmartReplyRequestCmd
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.mailbox.cmd.Result as CommandResult

/**
 * Fetches and stores the smart replies of the mail a push named: the account and message id in
 * its input data.
 */
@HiltWorker
class PushSmartRepliesPrefetchWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val dataManager: Provider<DataManager>,
    private val analytics: Provider<MailAppAnalytics>,
    private val provider: SafetyDependenciesProvider
) : CoroutineWorker(context, workerParameters) {

    /**
     * Input data keys: whoever enqueues the job must put the message id under MESSAGE_ID and the
     * account under ACCOUNT.
     */
    companion object {
        const val ACCOUNT = "account"
        const val MESSAGE_ID = "message_id"
    }

    override suspend fun doWork(): Result {
        val msgId = inputData.getString(MESSAGE_ID) ?: return Result.failure()
        val mailboxContext = provider.get(dataManager).getMailboxContextForAccount(inputData.getString(ACCOUNT))
        if (mailboxContext !is CommandResult.Success) {
            return Result.failure()
        }
        val result = SmartReplyRequestCmd(applicationContext, mailboxContext.value, msgId)
            .execute(CommonDataManager.from(applicationContext).requestArbiter)
            .await()
            .result
        // result has two layers: the outer Result is the execution and the inner one is the
        // command's own answer, and both must be Success.
        return if (result is CommandResult.Success && result.value is CommandResult.Success) Result.success() else Result.failure()
    }
}
