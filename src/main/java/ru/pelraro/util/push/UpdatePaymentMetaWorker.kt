package ru.pelraro.util.push

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Provider
import ru.pelraro.SafetyDependenciesProvider
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.logic.content.DataManager
import ru.pelraro.network.NetworkCommand

/**
 * Hands the payment push in its input data (the KEY_ values) to the data manager, which refreshes
 * that mail's payment meta from the server. A refresh that fails ends the work with failure.
 */
@HiltWorker
class UpdatePaymentMetaWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val dataManager: Provider<DataManager>,
    private val analytics: Provider<MailAppAnalytics>,
    private val provider: SafetyDependenciesProvider
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val push = UpdatePaymentMetaPushMessage(
            inputData.getString(KEY_ACCOUNT),
            inputData.getString(KEY_MESSAGE_ID),
            inputData.getLong(KEY_FOLDER_ID, MailBoxFolder.NO_ID),
            inputData.getString(KEY_THREAD_ID)
        )
        val status = provider.get(dataManager).handlePaymentPush(push).getOrThrow()
        return if (NetworkCommand.statusOK(status)) Result.success() else Result.failure()
    }

    companion object {
        const val KEY_ACCOUNT = "account"
        const val KEY_MESSAGE_ID = "messageId"
        const val KEY_FOLDER_ID = "folderId"
        const val KEY_THREAD_ID = "threadId"
    }
}
