/*
 * Binds one VKConnectSignInDelegate per singleton component, built with no arguments, so every
 * injector shares the same delegate.
 */
package ru.pelraro.dependencies

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ru.pelraro.auth.webview.VKConnectSignInDelegate

@Module
@InstallIn(SingletonComponent::class)
object VkAuthModule {

    @Provides
    @Singleton
    fun provideVkSignInDelegate(): VKConnectSignInDelegate = VKConnectSignInDelegate()
}
