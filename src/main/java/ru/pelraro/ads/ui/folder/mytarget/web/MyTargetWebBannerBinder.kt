/*
 * Builds a myTarget banner view for the placement, routes its load and click callbacks to the
 * ViewBannerBinder base, and starts loading during creation.
 */
package ru.pelraro.ads.ui.folder.mytarget.web

import android.content.Context
import com.my.target.ads.MyTargetView
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
import ru.pelraro.ads.ui.folder.ViewBannerBinder

/**
 * Shows a myTarget web banner.
 */
class MyTargetWebBannerBinder(
    context: Context,
    banner: FolderBanner,
    adAnalytics: AdAnalytics,
    bannerVisibleListener: OnBannerVisibleListener,
    adsLoadArbiter: OnAdLoadCompleteListener,
) : ViewBannerBinder(context, banner, adAnalytics, adsLoadArbiter, bannerVisibleListener, "mytarget") {

    override fun createAdView() = MyTargetView(context).apply {
        // The placement id must be a decimal integer string, so "123" gives slot 123. Any other
        // value makes toInt throw NumberFormatException.
        setSlotId(provider.placementId.toInt())
        setListener(object : MyTargetView.MyTargetViewListener {
            override fun onLoad(view: MyTargetView) = onViewLoaded()

            override fun onClick(view: MyTargetView) = onViewClicked()
        })
        load()
    }
}
