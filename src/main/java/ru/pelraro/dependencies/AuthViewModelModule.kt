/*
 * Supplies the interactors and helper providers that ViewModels inject, installed in Hilt's
 * ViewModel component. None of the methods carries a scope, so every injection point receives a
 * freshly built object. For example, injecting one VkBindInteractor constructs a new
 * MailFeatureProvider, VkAccountProvider, CredentialsExchanger and InteractorAnalyticsProvider
 * just for it. ConfigurationRepository, DataManager and AccountManagerWrapper are not provided
 * here; they come from BaseModule in the singleton component, which this component can read.
 */
package ru.pelraro.dependencies

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import ru.pelraro.auth.AccountManagerWrapper
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.credentialsexchanger.core.CredentialsExchanger
import ru.pelraro.credentialsexchanger.data.network.urlprovider.UrlProvider
import ru.pelraro.logic.content.DataManager
import ru.pelraro.ui.auth.universal.forceauthorizationbyvkid.ForceVKIDAuthInteractor
import ru.pelraro.ui.auth.universal.forceauthorizationbyvkid.VkSdkProvider
import ru.pelraro.ui.auth.universal.vkidbindpromo.interfaces.VKIDBindEmailPromoInteractor
import ru.pelraro.ui.fragments.settings.security.vkbind.VkBindInteractor
import ru.pelraro.util.analytics.interactor_analytics.InteractorAnalyticsProvider
import ru.pelraro.util.feature.MailFeatureProvider
import ru.pelraro.util.shared_prefs.SharedPreferencesProvider
import ru.pelraro.util.vk_account.VkAccountProvider

@Module
@InstallIn(ViewModelComponent::class)
object AuthViewModelModule {

    /**
     * Because this binding is unscoped, a ViewModel that receives both ForceVKIDAuthInteractor and
     * VkBindInteractor gets two separate CredentialsExchanger instances, one per interactor.
     */
    @Provides
    fun provideCredentialsExchanger(): CredentialsExchanger = CredentialsExchanger()

    /**
     * Its CredentialsExchanger and VkSdkProvider come from provideCredentialsExchanger and
     * provideVkSdkProvider in this module, each built anew for this interactor.
     */
    @Provides
    fun provideForceVKIDAuthInteractor(
        configurationRepository: ConfigurationRepository,
        vkSdkProvider: VkSdkProvider,
        credentialsExchanger: CredentialsExchanger
    ): ForceVKIDAuthInteractor =
        ForceVKIDAuthInteractor(configurationRepository, vkSdkProvider, credentialsExchanger)

    @Provides
    fun provideInteractorAnalyticsProvider(@ApplicationContext context: Context): InteractorAnalyticsProvider =
        InteractorAnalyticsProvider(context)

    /**
     * Needs the singleton DataManager, yet the provider itself is rebuilt for every request, so
     * two interactors in one ViewModel hold different MailFeatureProvider objects over the same
     * DataManager.
     */
    @Provides
    fun provideMailFeatureProvider(
        @ApplicationContext context: Context,
        dataManager: DataManager
    ): MailFeatureProvider =
        MailFeatureProvider(context, dataManager)

    @Provides
    fun provideSharedPreferencesProvider(@ApplicationContext context: Context): SharedPreferencesProvider =
        SharedPreferencesProvider(context)

    @Provides
    fun provideUrlProvider(@ApplicationContext context: Context): UrlProvider = UrlProvider(context)

    /**
     * Takes eight inputs in constructor order. Five of them (VkAccountProvider,
     * CredentialsExchanger, MailFeatureProvider, SharedPreferencesProvider and
     * InteractorAnalyticsProvider) are created fresh by this module, while the other three are
     * shared singletons from BaseModule.
     */
    @Provides
    fun provideVKIDBindEmailPromoInteractor(
        configurationRepository: ConfigurationRepository,
        vkAccountProvider: VkAccountProvider,
        dataManager: DataManager,
        accountManagerWrapper: AccountManagerWrapper,
        credentialsExchanger: CredentialsExchanger,
        mailFeatureProvider: MailFeatureProvider,
        sharedPreferencesProvider: SharedPreferencesProvider,
        interactorAnalyticsProvider: InteractorAnalyticsProvider
    ): VKIDBindEmailPromoInteractor =
        VKIDBindEmailPromoInteractor(
            configurationRepository,
            vkAccountProvider,
            dataManager,
            accountManagerWrapper,
            credentialsExchanger,
            mailFeatureProvider,
            sharedPreferencesProvider,
            interactorAnalyticsProvider
        )

    @Provides
    fun provideVkAccountProvider(@ApplicationContext context: Context): VkAccountProvider =
        VkAccountProvider(context)

    /**
     * Takes the same inputs as the promo interactor minus SharedPreferencesProvider, but in a
     * different order: MailFeatureProvider comes second here and sixth there.
     */
    @Provides
    fun provideVkBindInteractor(
        configurationRepository: ConfigurationRepository,
        mailFeatureProvider: MailFeatureProvider,
        vkAccountProvider: VkAccountProvider,
        dataManager: DataManager,
        accountManagerWrapper: AccountManagerWrapper,
        credentialsExchanger: CredentialsExchanger,
        interactorAnalyticsProvider: InteractorAnalyticsProvider
    ): VkBindInteractor =
        VkBindInteractor(
            configurationRepository,
            mailFeatureProvider,
            vkAccountProvider,
            dataManager,
            accountManagerWrapper,
            credentialsExchanger,
            interactorAnalyticsProvider
        )

    @Provides
    fun provideVkSdkProvider(@ApplicationContext context: Context): VkSdkProvider =
        VkSdkProvider(context)
}
