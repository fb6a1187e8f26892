/*
 * Binds one FileManagerAnalytic per singleton component, built around the injected MailAnalytics.
 * This module is a class, not an object, so an instance is needed to call it.
 */
package ru.pelraro.dependencies

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ru.pelraro.analytics.MailAnalytics
import ru.pelraro.filemanager.FileManagerAnalytic

@Module
@InstallIn(SingletonComponent::class)
class FileManagerModule {

    @Provides
    @Singleton
    fun provideFileManagerAnalytic(mailAnalytics: MailAnalytics): FileManagerAnalytic =
        FileManagerAnalytic(mailAnalytics)
}
