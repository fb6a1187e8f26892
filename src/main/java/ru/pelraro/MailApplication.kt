package ru.pelraro

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import javax.inject.Inject
import ru.pelraro.auth.AccountManagerWrapper

/**
 * The application: the Hilt graph injects it once, and WorkManager builds the graph's workers
 * through its worker factory.
 */
class MailApplication : Hilt_MailApplication(), Configuration.Provider {

    @Inject
    lateinit var mSafetyDependenciesProvider: SafetyDependenciesProvider

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    val accountManagerWrapper = AccountManagerWrapper(this)

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()
}
