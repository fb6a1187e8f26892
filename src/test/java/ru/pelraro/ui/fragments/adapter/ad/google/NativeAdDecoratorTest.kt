/*
 * Checks that NativeAdDecorator reads its fields from a NativeAd, and that the two paid-event
 * listeners log their reports. Ad is a fixed fake ad whose icon can be set or null, which lets one
 * test check the fallback from icon to first image. Each expected value can be traced to one
 * override in Ad.
 */
package ru.pelraro.ui.fragments.adapter.ad.google

import android.net.Uri
import android.os.Bundle
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import ru.pelraro.data.entities.ad.AdvertisingBanner
import ru.pelraro.ui.fragments.adapter.ad.BannersAdapterOld

@RunWith(RobolectricTestRunner::class)
class NativeAdDecoratorTest {

    private class Image(private val uri: String) : NativeAd.Image() {
        override fun getUri(): Uri = Uri.parse(uri)
    }

    /**
     * The icon can be null, so the test can check the decorator's fallback to the first image.
     */
    private class Ad(private val icon: NativeAd.Image?) : NativeAd() {
        override fun getMediaContent(): MediaContent? = null
        override fun getImages(): List<NativeAd.Image> = listOf(Image("http://img/1"))
        override fun getIcon() = icon
        /**
         * The extras carry the vote count that decorator.votes exposes.
         */
        override fun getExtras() = Bundle().apply { putInt("votes", 12) }
        override fun getCallToAction() = "Install"
        override fun getStore() = "Store"
        override fun getHeadline() = "Headline"
        override fun getBody() = "Body"
        override fun getPrice() = "Free"
        override fun getAdvertiser() = "Advertiser"
        override fun getStarRating() = 4.5
    }

    @Test
    fun decoratorReadsTheNativeAdsFields() {
        val ad = Ad(Image("http://icon"))
        val decorator = NativeAdDecorator(ad)
        val holder = BannersAdapterOld.BannerHolder(RuntimeEnvironment.getApplication())
        var bound: Pair<BannersAdapterOld.BannerHolder, NativeAd>? = null

        // bind passes the holder and the wrapped ad to the callback, and the test records that
        // pair.
        decorator.bind(holder) { h, nativeAd -> bound = h to nativeAd }

        assertEquals(holder to ad, bound)
        // The values are compared as strings, because the decorator may return CharSequence.
        assertEquals(listOf("Headline", "Body", "Install", "Store", "Advertiser"), listOf(decorator.subject,
            decorator.snippet, decorator.callToAction, decorator.store, decorator.advertiser).map { it.toString() })
        assertEquals(Uri.parse("http://icon"), decorator.icon)
        // Each value comes from a fixed override: votes 12 from the extras, rating 4.5 from
        // getStarRating, and imageUrl from the first image. Age is empty.
        assertEquals(listOf(12, "", 4.5, "http://img/1"),
            listOf(decorator.votes, decorator.age, decorator.rating, decorator.imageUrl))
    }

    @Test
    fun withoutAnIconTheFirstImageIsTheIcon() {
        assertEquals(Uri.parse("http://img/1"), NativeAdDecorator(Ad(null)).icon)
    }

    @Test
    fun paidEventsAreReported() {
        val ad = Ad(null)
        // Each listener logs under its own tag. The native one logs the ad's headline, and the
        // multiformat one logs the banner id, which is 7 here.
        NativeAdPaidEventListener(ad, GoogleBannerBinder()).onPaidEvent(AdValue())
        MultiformatPaidEventListener(ad, AdvertisingBanner(7, emptyList(), emptyList(), emptyList(), emptyList(), 0))
            .onPaidEvent(AdValue())

        assertEquals(listOf("ad paid google: Headline"), ShadowLog.getLogsForTag("GoogleBannerBinder").map { it.msg })
        assertEquals(listOf("ad paid google multiformat: banner 7"),
            ShadowLog.getLogsForTag("GoogleMultiformatBannerBinder").map { it.msg })
    }
}
