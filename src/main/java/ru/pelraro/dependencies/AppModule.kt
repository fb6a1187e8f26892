/*
 * Registers six application-wide objects in Hilt's singleton component, so each is built on first
 * request, cached, and the same instance is handed to every class that injects its type. Dagger
 * resolves each method's parameters from other bindings before calling it: the access executor,
 * for example, needs DataManager, which BaseModule supplies, and MailAppAnalytics, which
 * provideMailAppAnalytics below supplies.
 */
package ru.pelraro.dependencies

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.consentmanager.sdk.CMPConsentTool
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.interactor.AccessCoroutineExecutor
import ru.pelraro.logic.content.DataManager
import ru.pelraro.ui.fragments.settings.smartsort.SmartSortManager
import ru.pelraro.uikit.reporter.ErrorReporter
import ru.pelraro.util.sound.SoundService

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideAccessCoroutineExecutor(
        dataManager: DataManager,
        mailAppAnalytics: MailAppAnalytics
    ): AccessCoroutineExecutor =
        AccessCoroutineExecutor(dataManager, mailAppAnalytics)

    @Provides
    @Singleton
    fun provideConsentManager(
        @ApplicationContext context: Context,
        configurationRepository: ConfigurationRepository,
        mailAppAnalytics: MailAppAnalytics
    ): CMPConsentTool =
        CMPConsentTool(context)

    @Provides
    @Singleton
    fun provideErrorReporter(@ApplicationContext context: Context): ErrorReporter =
        ErrorReporter(context)

    @Provides
    @Singleton
    fun provideMailAppAnalytics(@ApplicationContext context: Context): MailAppAnalytics =
        MailAppAnalytics(context)

    @Provides
    @Singleton
    fun provideSmartSortManager(
        @ApplicationContext context: Context,
        configurationRepository: ConfigurationRepository
    ): SmartSortManager =
        SmartSortManager(context, configurationRepository)

    /**
     * The instance comes from SoundService.getInstance rather than a constructor; the singleton
     * scope then caches whatever that call returns on first request.
     */
    @Provides
    @Singleton
    fun provideSoundService(@ApplicationContext context: Context): SoundService =
        SoundService.getInstance(context)
}
