/*
 * Supplies the singleton objects of the authentication path, and their parameters fix the order in
 * which they are built. Asking for AuthOperationExecutor first builds NoAuthHandler. That handler
 * needs ManualAuthResolver, CommandAuthManager and server Analytics from this module. It also
 * needs the context, RequestArbiter, DataManager, AccountManagerWrapper and
 * ConfigurationRepository from BaseModule, plus MailAppAnalytics from AppModule. Every method here
 * is singleton-scoped in the same component, so the executor and the handler receive the very same
 * CommandAuthManager, Analytics and RequestArbiter instances.
 */
package ru.pelraro.dependencies

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.arbiter.RequestArbiter
import ru.pelraro.auth.AccountManagerWrapper
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.processors.auth.ManualAuthResolver
import ru.pelraro.logic.processors.auth.NoAuthHandler
import ru.pelraro.logic.profile.AuthOperationExecutor
import ru.pelraro.serverapi.Analytics
import ru.pelraro.serverapi.CommandAuthManager
import ru.pelraro.utils.lifecycle.ActivityLifecycleHandler

@Module
@InstallIn(SingletonComponent::class)
class AuthServiceModule {

    @Provides
    @Singleton
    fun provideAuthOperationExecutor(
        commandAuthManager: CommandAuthManager,
        analytics: Analytics,
        noAuthHandler: NoAuthHandler,
        requestArbiter: RequestArbiter
    ): AuthOperationExecutor =
        AuthOperationExecutor(commandAuthManager, analytics, noAuthHandler, requestArbiter)

    @Provides
    @Singleton
    fun provideCommandAuthManager(@ApplicationContext context: Context): CommandAuthManager =
        CommandAuthManager(context)

    @Provides
    @Singleton
    fun provideManualAuthResolver(
        accountManagerWrapper: AccountManagerWrapper,
        activityLifecycleHandler: ActivityLifecycleHandler
    ): ManualAuthResolver =
        ManualAuthResolver(accountManagerWrapper, activityLifecycleHandler)

    /**
     * The handler's inputs do not include AuthOperationExecutor, so the handler is always built
     * before the executor and no dependency cycle arises between them.
     */
    @Provides
    @Singleton
    fun provideNoAuthHandler(
        @ApplicationContext context: Context,
        mailAppAnalytics: MailAppAnalytics,
        requestArbiter: RequestArbiter,
        dataManager: DataManager,
        accountManagerWrapper: AccountManagerWrapper,
        configurationRepository: ConfigurationRepository,
        manualAuthResolver: ManualAuthResolver,
        analytics: Analytics,
        commandAuthManager: CommandAuthManager
    ): NoAuthHandler =
        NoAuthHandler(
            context,
            mailAppAnalytics,
            requestArbiter,
            dataManager,
            accountManagerWrapper,
            configurationRepository,
            manualAuthResolver,
            analytics,
            commandAuthManager
        )

    @Provides
    @Singleton
    fun provideServerAnalytics(@ApplicationContext context: Context): Analytics = Analytics(context)
}
