/*
 * Supplies the application-wide core objects, each singleton-scoped so one instance is cached per
 * component and shared by every binding in AppModule, AuthServiceModule and AuthViewModelModule
 * that asks for it. Most are constructed from the application context. DataManager,
 * ConfigurationRepository and RequestArbiter are instead taken from
 * CommonDataManager.from(context). ContactDataManager and NetworkManager are read off the
 * DataManager binding, so requesting either of them first forces DataManager to be built.
 */
package ru.pelraro.dependencies

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ru.pelraro.SafetyDependenciesProvider
import ru.pelraro.analytics.MailAnalytics
import ru.pelraro.arbiter.RequestArbiter
import ru.pelraro.auth.AccountManagerWrapper
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.deeplink.DeeplinkInteractor
import ru.pelraro.imageloader.ImageLoaderRepository
import ru.pelraro.logic.content.ContactDataManager
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.NetworkManager
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.logic.universallink.UniversalLinkManager
import ru.pelraro.timespent.storage.TimeSpentTrackerStorage
import ru.pelraro.util.StringResolver
import ru.pelraro.utils.lifecycle.ActivityLifecycleHandler

@Module
@InstallIn(SingletonComponent::class)
object BaseModule {

    @Provides
    @Singleton
    fun provideAccountManager(@ApplicationContext context: Context): AccountManagerWrapper =
        AccountManagerWrapper(context)

    @Provides
    @Singleton
    fun provideActivityLifecycleHandler(@ApplicationContext context: Context): ActivityLifecycleHandler =
        ActivityLifecycleHandler(context)

    /**
     * Reads the repository from its own CommonDataManager.from(context) call rather than from the
     * injected DataManager, so this binding does not wait on the DataManager binding being
     * created.
     */
    @Provides
    @Singleton
    fun provideConfigurationRepository(@ApplicationContext context: Context): ConfigurationRepository =
        CommonDataManager.from(context).configurationRepository

    /**
     * Derived from the injected DataManager; the singleton scope caches the contactDataManager
     * property as it is at first request, so later changes to that property do not reach classes
     * that injected it.
     */
    @Provides
    @Singleton
    fun provideContactDataManager(dataManager: DataManager): ContactDataManager =
        dataManager.contactDataManager

    @Provides
    @Singleton
    fun provideDataManager(@ApplicationContext context: Context): DataManager =
        CommonDataManager.from(context)

    @Provides
    @Singleton
    fun provideDeeplinkInteractor(@ApplicationContext context: Context): DeeplinkInteractor =
        DeeplinkInteractor(context)

    @Provides
    @Singleton
    fun provideImageLoaderRepository(@ApplicationContext context: Context): ImageLoaderRepository =
        ImageLoaderRepository(context)

    @Provides
    @Singleton
    fun provideMailAnalytics(@ApplicationContext context: Context): MailAnalytics =
        MailAnalytics(context)

    @Provides
    @Singleton
    fun provideNetworkManager(dataManager: DataManager): NetworkManager = dataManager.networkManager

    /**
     * Like the configuration repository, taken from CommonDataManager.from(context);
     * AuthServiceModule hands this one RequestArbiter to both NoAuthHandler and
     * AuthOperationExecutor.
     */
    @Provides
    @Singleton
    fun provideRequestArbiter(@ApplicationContext context: Context): RequestArbiter =
        CommonDataManager.from(context).requestArbiter

    /**
     * The only binding in this module built without any argument.
     */
    @Provides
    @Singleton
    fun provideSafetyDependenciesProvider(): SafetyDependenciesProvider =
        SafetyDependenciesProvider()

    @Provides
    @Singleton
    fun provideStringResolver(@ApplicationContext context: Context): StringResolver =
        StringResolver(context)

    @Provides
    @Singleton
    fun provideTimeSpentTrackerStorage(@ApplicationContext context: Context): TimeSpentTrackerStorage =
        TimeSpentTrackerStorage(context)

    @Provides
    @Singleton
    fun provideUniversalLinkManager(@ApplicationContext context: Context): UniversalLinkManager =
        UniversalLinkManager(context)
}
