/*
 * Factory for the big variant: each createAd call builds a new MyTargetBigBannerAd from the given
 * banner cache and myTarget configuration.
 */
package ru.pelraro.ads.ui.folder.mytarget.big

import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.ui.folder.mytarget.InteractedMyTargetAd
import ru.pelraro.ads.ui.folder.mytarget.MyTargetAdFactory
import ru.pelraro.ads.ui.folder.mytarget.MyTargetBannerCache

internal class MyTargetBigBannerAdFactory : MyTargetAdFactory {
    override fun createAd(cache: MyTargetBannerCache, mtConfig: AdConfiguration.MtConfig): InteractedMyTargetAd = MyTargetBigBannerAd(cache, mtConfig)
}
