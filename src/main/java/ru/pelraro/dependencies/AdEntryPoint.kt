package ru.pelraro.dependencies

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ru.pelraro.ads.ui.folder.mytarget.MyTargetBannerCache
import ru.pelraro.ui.fragments.adapter.ad.AdAnalyticSender

/**
 * Ad singletons for code that the graph does not inject.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AdEntryPoint {

    fun mytargetBannerCacheInterface(): MyTargetBannerCache

    fun adAnalyticListener(): AdAnalyticSender
}
