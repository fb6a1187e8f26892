/*
 * Binds three app-wide web helpers into the singleton component. CookieKitFactory and
 * MessageContainer are built with no arguments, and SSLCertificatesManager is built from the
 * application context.
 */
package ru.pelraro.dependencies

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ru.pelraro.portal.app.adapter.web.configurator.cookie.CookieKitFactory
import ru.pelraro.ui.webview.MessageContainer
import ru.pelraro.webcomponent.ssl.SSLCertificatesManager

@Module
@InstallIn(SingletonComponent::class)
object WebModule {

    @Provides
    @Singleton
    fun provideCookieKitFactory(): CookieKitFactory = CookieKitFactory()

    @Provides
    @Singleton
    fun provideMessageContainer(): MessageContainer = MessageContainer()

    @Provides
    @Singleton
    fun provideSSLCertificatesManager(@ApplicationContext context: Context): SSLCertificatesManager =
        SSLCertificatesManager(context)
}
