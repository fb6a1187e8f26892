/*
 * Declares a WorkManager CoroutineWorker that Hilt builds by assisted injection. WorkManager
 * passes the context and worker parameters, and Hilt injects the rest.
 */
package ru.pelraro.logic.navigation.restoreauth

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Provider
import ru.pelraro.SafetyDependenciesProvider
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.config.ConfigurationRepository

/**
 * ConfigurationRepository and analytics come through Providers, so neither is built until get is
 * called on it.
 */
@HiltWorker
class ReturnWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val configurationRepository: Provider<ConfigurationRepository>,
    private val analytics: Provider<MailAppAnalytics>,
    private val provider: SafetyDependenciesProvider
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = TODO("Nothing enqueues this worker yet")
}
