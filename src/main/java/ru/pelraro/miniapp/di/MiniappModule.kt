/*
 * Tells Hilt how to build the miniapp objects for view models. UrlProvider comes from the
 * application context, and CredentialsExchanger is built from that UrlProvider. VkAuthInteractor
 * is built from the context, the exchanger and MiniappAnalytics.
 */
package ru.pelraro.miniapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import ru.pelraro.credentialsexchanger.core.CredentialsExchanger
import ru.pelraro.credentialsexchanger.data.network.urlprovider.UrlProvider
import ru.pelraro.miniapp.MiniappAnalytics
import ru.pelraro.miniapp.interaction.VkAuthInteractor
import ru.pelraro.miniapp.interaction.VkMiniappInteractor

/**
 * Installed in ViewModelComponent, so only view models and their dependencies can receive these
 * bindings.
 */
@Module
@InstallIn(ViewModelComponent::class)
object MiniappModule {

    @Provides
    fun provideCredentialsExchanger(urlProvider: UrlProvider): CredentialsExchanger =
        CredentialsExchanger(urlProvider)

    @Provides
    fun provideUrlProvider(@ApplicationContext context: Context): UrlProvider = UrlProvider(context)

    @Provides
    fun provideVkAuthInteractor(
        @ApplicationContext context: Context,
        credentialsExchanger: CredentialsExchanger,
        miniappAnalytics: MiniappAnalytics
    ): VkAuthInteractor =
        VkAuthInteractor(context, credentialsExchanger, miniappAnalytics)

    /**
     * Unscoped, so each injection builds a new VkMiniappInteractor.
     */
    @Provides
    fun provideVkMiniappInteractor(): VkMiniappInteractor = VkMiniappInteractor()
}
