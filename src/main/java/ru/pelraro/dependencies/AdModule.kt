/*
 * A Hilt module installed in the singleton component. It supplies one AdAnalyticSender built from
 * the application context and one MyTargetBannerCache. Because each is marked @Singleton, the
 * graph creates each of them once.
 */
package ru.pelraro.dependencies

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ru.pelraro.ads.ui.folder.mytarget.MyTargetBannerCache
import ru.pelraro.ui.fragments.adapter.ad.AdAnalyticSender

@Module
@InstallIn(SingletonComponent::class)
object AdModule {

    /**
     * Takes the application context, so the singleton does not hold a shorter-lived context.
     */
    @Provides
    @Singleton
    fun provideAdAnalyticSender(@ApplicationContext context: Context): AdAnalyticSender =
        AdAnalyticSender(context)

    @Provides
    @Singleton
    fun provideMyTargetBannerCache(): MyTargetBannerCache = MyTargetBannerCache()
}
