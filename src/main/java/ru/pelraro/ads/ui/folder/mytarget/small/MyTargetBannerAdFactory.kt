/*
 * Factory for the small variant: each createAd call returns a new MyTargetBannerAd built on the
 * given banner cache and myTarget configuration.
 */
package ru.pelraro.ads.ui.folder.mytarget.small

import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.ui.folder.mytarget.InteractedMyTargetAd
import ru.pelraro.ads.ui.folder.mytarget.MyTargetAdFactory
import ru.pelraro.ads.ui.folder.mytarget.MyTargetBannerCache

internal class MyTargetBannerAdFactory : MyTargetAdFactory {
    override fun createAd(cache: MyTargetBannerCache, mtConfig: AdConfiguration.MtConfig): InteractedMyTargetAd = MyTargetBannerAd(cache, mtConfig)
}
