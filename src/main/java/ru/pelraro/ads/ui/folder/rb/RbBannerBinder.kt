/*
 * Binds an RB banner whose texts come in the banner's own extras. No load is needed: isReady is
 * fixed at true and loadAdInternal does nothing. Each updateBanner wraps provider.extras.rb in an
 * RbBannerModel and binds it under the "rb" source. ParallaxBannerBinder binds the same model.
 */
package ru.pelraro.ads.ui.folder.rb

import android.content.Context
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.model.entity.AdRbExtras
import ru.pelraro.ads.ui.folder.AbstractBannerBinder
import ru.pelraro.ads.ui.folder.BannersAdapter
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
import ru.pelraro.imageloader.ImageDownloader
import ru.pelraro.imageloader.ImageLoader

/**
 * Shows an RB server banner: its texts come with the banner content, so it is ready at once.
 */
class RbBannerBinder(
    context: Context,
    banner: FolderBanner,
    adAnalytics: AdAnalytics,
    bannerVisibleListener: OnBannerVisibleListener,
    adsLoadArbiter: OnAdLoadCompleteListener,
    imageDownloader: ImageDownloader,
    imageLoader: ImageLoader,
) : AbstractBannerBinder<BannersAdapter.DisclaimerFolderBannerHolder>(
    context, banner, adAnalytics, adsLoadArbiter, bannerVisibleListener
) {
    override val isReady = true

    override fun registerHolder(holder: BannersAdapter.DisclaimerFolderBannerHolder) = Unit

    /**
     * A fresh model is built from the extras on each call.
     */
    override fun updateBanner() = bindModel(RbBannerModel(provider.extras.rb), SOURCE)

    override fun loadAdInternal() = Unit

    companion object {
        /**
         * Public so ParallaxBannerBinder reports under the same source name.
         */
        const val SOURCE = "rb"
    }
}

/**
 * The texts of an RB server banner; a missing one is empty.
 */
internal class RbBannerModel(rb: AdRbExtras) : BannersAdapter.FolderBannerModel {
    /**
     * Each text falls back to empty when absent, so the model exposes no nulls.
     */
    override val title = rb.title.orEmpty()
    override val description = rb.description.orEmpty()
    override val callToAction = rb.ctaTitle.orEmpty()
    override val disclaimer = rb.disclaimerDescription.orEmpty()
    override val ageRestrictions = rb.ageRestrictions.orEmpty()
}
