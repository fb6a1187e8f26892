/*
 * Binds two singleton-scoped feature objects: MiniappAnalytics wrapping MailAnalytics, and
 * TimeSpentSessionTracker wrapping the TimeSpentTrackerStorage that BaseModule supplies. With
 * @Singleton, each is built once per component, so every injector shares one tracker.
 */
package ru.pelraro.dependencies

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ru.pelraro.analytics.MailAnalytics
import ru.pelraro.miniapp.MiniappAnalytics
import ru.pelraro.timespent.storage.TimeSpentTrackerStorage
import ru.pelraro.timespent.tracker.TimeSpentSessionTracker

@Module
@InstallIn(SingletonComponent::class)
object MiniappFeatureModule {

    @Provides
    @Singleton
    fun provideMiniappAnalytics(mailAnalytics: MailAnalytics): MiniappAnalytics =
        MiniappAnalytics(mailAnalytics)

    @Provides
    @Singleton
    fun provideTimeSpentSessionTracker(timeSpentTrackerStorage: TimeSpentTrackerStorage): TimeSpentSessionTracker =
        TimeSpentSessionTracker(timeSpentTrackerStorage)
}
