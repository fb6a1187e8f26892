/*
 * Coroutine worker created through PushTokenCheckWorker_AssistedFactory; WorkManager supplies
 * context and parameters, Dagger the data manager and analytics providers and a
 * SafetyDependenciesProvider.
 */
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
import ru.pelraro.logic.content.DataManager

/**
 * HiltWorkerFactory can build it; the Provider fields resolve their objects lazily, on each get()
 * call.
 */
@HiltWorker
class PushTokenCheckWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val dataManager: Provider<DataManager>,
    private val analytics: Provider<MailAppAnalytics>,
    private val provider: SafetyDependenciesProvider
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = TODO("Nothing enqueues this worker yet")
}
