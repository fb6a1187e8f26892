/*
 * Coroutine worker with no injected dependencies; Hilt's worker factory builds it through
 * SyncPortalAppNotificationsWorker_AssistedFactory, passing the context and parameters from
 * WorkManager.
 */
package ru.pelraro.util.push

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class SyncPortalAppNotificationsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = TODO("Nothing enqueues this worker yet")
}
