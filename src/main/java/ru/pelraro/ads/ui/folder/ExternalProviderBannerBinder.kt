package ru.pelraro.ads.ui.folder

import android.content.Context
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner

/**
 * A binder of an ad that an outside ad network delivers.
 */
abstract class ExternalProviderBannerBinder<H : BannersAdapter.FolderBannerHolder>(
    context: Context,
    banner: FolderBanner,
    adAnalytics: AdAnalytics,
    adsLoadArbiter: OnAdLoadCompleteListener?,
    bannerVisibleListener: OnBannerVisibleListener,
) : AbstractBannerBinder<H>(context, banner, adAnalytics, adsLoadArbiter, bannerVisibleListener)
