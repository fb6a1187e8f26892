/*
 * Rounds a banner's ad icon card, converting the design config's dp radius to pixels with the
 * holder's context.
 */
package ru.pelraro.ads.ui.folder

import androidx.cardview.widget.CardView
import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.ui.dpToPx

/**
 * Styles a banner holder after the design configuration.
 */
object NewBannerStylist {
    fun applyStyle(holder: BannersAdapter.DisclaimerFolderBannerHolder, adIcon: CardView, config: AdConfiguration.DesignConfig) {
        adIcon.radius = dpToPx(config.iconRadiusDp, holder.getContext()).toFloat()
    }
}
