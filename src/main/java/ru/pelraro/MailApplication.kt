package ru.pelraro

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import javax.inject.Inject
import ru.pelraro.auth.AccountManagerWrapper
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.march.pechkin.AppProvider
import ru.pelraro.pin.PinAnalytics
import ru.pelraro.pin.PinDataRepository
import ru.pelraro.pin.PinNavigator
import ru.pelraro.pin.background.BackgroundSetter
import ru.pelraro.pin.setup.PinComponent
import ru.pelraro.pin.setup.PinModule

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

    /**
     * What the pin feature takes from the app; CommonDataManager keeps the PIN.
     */
    val pinComponent: PinComponent = PinModule(AppProvider { object : PinAnalytics {} },
        AppProvider { object : PinDataRepository {} }, AppProvider { CommonDataManager.from(this) },
        AppProvider { object : PinNavigator {} }, AppProvider { object : BackgroundSetter {} })

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()
}
