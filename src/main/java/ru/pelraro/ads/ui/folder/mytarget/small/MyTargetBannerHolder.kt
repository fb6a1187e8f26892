/*
 * Binds a myTarget ad into a list item laid out inside a NativeAdContainer, reusing the parent
 * disclaimer-banner holder for common text binding. bindAd fills the views through the parent,
 * registers the container with a chosen set of clickable views, then schedules a post-layout pass
 * that places the AdChoices image beside the time view.
 */
package ru.pelraro.ads.ui.folder.mytarget.small

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.my.target.nativeads.views.NativeAdContainer
import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.R
import ru.pelraro.ads.ui.dpToPx
import ru.pelraro.ads.ui.folder.BannerActionListener
import ru.pelraro.ads.ui.folder.BannersAdapter
import ru.pelraro.ads.ui.folder.NewBannerStylist
import ru.pelraro.ads.ui.folder.mytarget.InteractedMyTargetAd

class MyTargetBannerHolder(itemView: View, actionListener: BannerActionListener, designConfig: AdConfiguration.DesignConfig)
    : BannersAdapter.DisclaimerFolderBannerHolder(itemView, actionListener, designConfig) {

    private val adIcon: CardView = itemView.findViewById(R.id.ad_icon)
    /**
     * The item's root view must itself be a NativeAdContainer, otherwise construction throws
     * ClassCastException.
     */
    private val adContainer: NativeAdContainer = itemView as NativeAdContainer
    private val titleView: TextView = itemView.findViewById(R.id.nativeads_title)
    private val domainView: TextView = itemView.findViewById(R.id.nativeads_domain)
    private val ctaView: TextView = itemView.findViewById(R.id.nativeads_call_to_action)
    private val adView: ViewGroup = itemView.findViewById(R.id.nativeads_ad_view)

    init {
        NewBannerStylist.applyStyle(this, adIcon, designConfig)
    }

    override fun showAdIcon() {
        super.showAdIcon()
        adIcon.visibility = View.VISIBLE
    }

    override fun hideAdIcon() {
        super.hideAdIcon()
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift.
        adIcon.visibility = View.INVISIBLE
    }

    override fun getAdView(): ViewGroup = adView
    override fun getCtaView(): TextView = ctaView
    override fun getDomainView(): TextView = domainView
    override fun getTitleView(): TextView = titleView

    internal fun bindAd(ad: InteractedMyTargetAd) {
        super.bindBanner(ad)
        // When the disclaimer is null or empty the whole adView also becomes clickable; with a
        // disclaimer, only the title, domain, CTA, icon and time views are.
        val iconsAndCTAViews = collectInteractionViews(ad.disclaimer.isNullOrEmpty())
        ad.registerView(getContainerView(), iconsAndCTAViews)
        postLayoutAdjustment()
    }

    private fun collectInteractionViews(hideDisclaimer: Boolean): MutableList<View> {
        val iconsAndCTAViews = arrayListOf(titleView, domainView, ctaView, adIcon, getTimeView())
        if (hideDisclaimer) {
            iconsAndCTAViews.add(adView)
        }
        return iconsAndCTAViews
    }

    private fun postLayoutAdjustment() {
        // Aligns the AdChoices icon with the ad view's padding and keeps the time view clear of it
        itemView.post {
            // Runs after layout, so measured sizes are set; only ImageView children of the
            // container are treated as the AdChoices icon.
            for (i in 0..<adContainer.childCount) {
                val child = adContainer.getChildAt(i)
                if (child is ImageView) {
                    val adChoices = child
                    val layoutParams = adChoices.layoutParams as ViewGroup.MarginLayoutParams

                    layoutParams.rightMargin = adView.paddingRight
                    // Centres the icon on the time view: with 16 px bottom padding, a 40 px icon
                    // and a 20 px time view, the margin is 16 - (40 - 20) / 2 = 6.
                    layoutParams.bottomMargin = adView.paddingBottom - (adChoices.measuredHeight - getTimeView().measuredHeight) / 2
                    adChoices.layoutParams = layoutParams
                    adChoices.translationX = -layoutParams.rightMargin.toFloat()
                    adChoices.translationY = -layoutParams.bottomMargin.toFloat()

                    val timeLayout = getTimeView().layoutParams as ViewGroup.MarginLayoutParams
                    // Reserves room for the icon plus an 8 dp gap, so the time text does not run
                    // under it.
                    timeLayout.rightMargin = adChoices.measuredWidth + dpToPx(8, getContext())
                    getTimeView().layoutParams = timeLayout
                }
            }
        }
    }
}
