/*
 * Binds an RB parallax banner. While the settings say parallax is on, it binds the RB texts the
 * same way RbBannerBinder does. Otherwise it hides the ad icon of the attached holder. It passes
 * null as the load arbiter and loads nothing itself.
 */
package ru.pelraro.ads.ui.folder.rb.parallax

import android.content.Context
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.ImagePreLoader
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.AbstractBannerBinder
import ru.pelraro.ads.ui.folder.BannersAdapter
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
import ru.pelraro.ads.ui.folder.rb.RbBannerBinder
import ru.pelraro.ads.ui.folder.rb.RbBannerModel
import ru.pelraro.imageloader.ImageLoader

/**
 * Shows an RB parallax banner as tall as a mail row, with its RB texts; while parallax is off it stays
 * hidden.
 */
class ParallaxBannerBinder(
    context: Context,
    banner: FolderBanner,
    adAnalytics: AdAnalytics,
    bannerVisibleListener: OnBannerVisibleListener,
    imageLoader: ImageLoader,
    imagePreLoader: ImagePreLoader,
    private val settings: ParallaxSettingsProvider,
) : AbstractBannerBinder<BannersAdapter.DisclaimerFolderBannerHolder>(
    context, banner, adAnalytics, null, bannerVisibleListener
) {
    /**
     * A getter rather than a stored value, so turning parallax on or off takes effect on the next
     * updateBanner.
     */
    override val isReady
        get() = settings.shouldShowParallax()

    override fun registerHolder(holder: BannersAdapter.DisclaimerFolderBannerHolder) {
        // Uses the non-compact mail row height as the minimum, so the banner is at least that
        // tall.
        holder.itemView.minimumHeight = settings.getMailItemHeight(false)
    }

    override fun updateBanner() {
        if (isReady) {
            bindModel(RbBannerModel(provider.extras.rb), RbBannerBinder.SOURCE)
        } else {
            // Before a holder is attached, holder is null and nothing is hidden.
            holder?.hideAdIcon()
        }
    }

    override fun loadAdInternal() = Unit
}
