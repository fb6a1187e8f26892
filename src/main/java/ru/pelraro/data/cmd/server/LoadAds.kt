/*
 * Fetches the ads JSON for the AccountInfo held as params and writes the current time into its
 * parameters object. It then parses the JSON and, only after that succeeds, stores the stamped
 * text under the account's login, so a configuration that fails to parse is never stored. The
 * companion parse turns the JSON into an AdsConfiguration through small readers for content,
 * banners, providers, images and statistics. parse is public and @JvmStatic, and the stored text
 * carries the lastRefresh it needs. The private list extension makes absent arrays read as empty
 * lists.
 */
package ru.pelraro.data.cmd.server

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import ru.pelraro.auth.request.AccountInfo
import ru.pelraro.data.database.MailDatabase
import ru.pelraro.data.entities.ad.AdsProvider
import ru.pelraro.data.entities.ad.AdsStatistic
import ru.pelraro.data.entities.ad.AdvertisingBanner
import ru.pelraro.data.entities.ad.AdvertisingContent
import ru.pelraro.data.entities.ad.AdvertisingParameters
import ru.pelraro.data.entities.ad.BannersContent
import ru.pelraro.data.entities.ad.Interstitial
import ru.pelraro.logic.content.ad.Advertising
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.network.NetworkCommand

/**
 * Loads the account's ads configuration from the server, stamps it with the time and keeps it in
 * the local store; OK carries it as an AdsConfiguration.
 */
class LoadAds(context: Context, accountInfo: AccountInfo) : NetworkCommand<AccountInfo>(context, accountInfo) {

    override fun getAccountInfo(): AccountInfo = params

    override fun getPath() = "api/v1/ads"

    override fun onResponse(answer: JSONObject): CommandStatus<*> {
        // parse reads lastRefresh with getLong, so the stamp has to be in place first. Stamping
        // the answer object itself also puts the stamp into the stored text.
        answer.getJSONObject("parameters").put("lastRefresh", System.currentTimeMillis())
        val configuration = parse(answer)
        MailDatabase.getInstance(context).putAdsConfiguration(params.login, answer.toString())
        return CommandStatus.OK(configuration)
    }

    companion object {

        /**
         * Reads a configuration in the format of stubs/mail-server/README.md ("Ads configuration").
         */
        @JvmStatic
        fun parse(json: JSONObject): AdsConfiguration {
            val parameters = json.getJSONObject("parameters")
            // lastRefresh and ttl are both required numbers; a missing parameters object or field
            // throws JSONException.
            return AdsConfiguration(AdvertisingParameters(parameters.getLong("lastRefresh"), parameters.getLong("ttl")),
                json.getJSONArray("content").list(JSONArray::getJSONObject).map(::content))
        }

        private fun content(json: JSONObject): AdvertisingContent {
            // An unknown type name throws IllegalArgumentException from valueOf. Every type other
            // than BANNERS becomes an Interstitial built from the first provider only, or from
            // null when providers is absent or empty.
            val type = Advertising.Type.valueOf(json.getString("type"))
            if (type != Advertising.Type.BANNERS) {
                return Interstitial(json.optJSONArray("providers").list(JSONArray::getJSONObject).map(::provider).firstOrNull())
            }
            val settings = json.getJSONObject("settings")
            val location = json.getJSONObject("location")
            // settings, location and banners are required. The optional numbers read as 0,
            // foregroundReload as false and missing lists as empty.
            return BannersContent(
                BannersContent.Settings(settings.getInt("firstPosition"), settings.getInt("interval"),
                    settings.getLong("closeTimeout"), settings.optInt("letterInjectionMin"),
                    settings.optInt("prefetchDistance"), settings.optBoolean("foregroundReload"),
                    settings.optJSONArray("folders").list(JSONArray::getString)),
                BannersContent.Location(location.optJSONArray("filter").list(JSONArray::getString),
                    location.optJSONArray("exclude").list(JSONArray::getString)),
                json.getJSONArray("banners").list(JSONArray::getJSONObject).map(::banner),
                statistics(json))
        }

        private fun banner(json: JSONObject) = AdvertisingBanner(json.getLong("id"),
            json.getJSONArray("providers").list(JSONArray::getJSONObject).map(::provider), statistics(json),
            json.optJSONArray("parallaxPlaces").list(JSONArray::getInt),
            json.optJSONArray("parallaxCompatPlaces").list(JSONArray::getInt), json.optLong("closeTimestamp"))

        /**
         * type must name an AdsProvider.Type. bannerType falls back to NATIVE, rating and bid to
         * 0.0, delayTimeout to 0 and each text field to null when absent; each parallax image
         * needs url, width and height.
         */
        private fun provider(json: JSONObject) = AdsProvider(json.getLong("id"),
            AdsProvider.Type.valueOf(json.getString("type")),
            AdsProvider.BannerType.valueOf(json.optString("bannerType", "NATIVE")), json.optString("placementId"),
            json.optLong("delayTimeout"), json.text("title"), json.text("description"), json.text("iconUrl"),
            json.text("imageUrl"), json.optDouble("rating", 0.0), json.text("deepLink"), json.text("ctaTitle"),
            json.text("externId"), json.text("disclaimer"), json.text("ageRestrictions"), json.text("bannerIdExtra"),
            json.text("trackLink"), json.text("mytargetData"), json.optDouble("bid", 0.0), json.text("prebidId"),
            json.optJSONArray("parallaxImages").list(JSONArray::getJSONObject).map(::image),
            json.optJSONObject("parallaxLandscapeImage")?.let(::image),
            json.optJSONObject("parallaxPortraitImage")?.let(::image), statistics(json))

        private fun image(json: JSONObject) =
            AdsProvider.Image(json.getString("url"), json.getInt("width"), json.getInt("height"))

        private fun statistics(json: JSONObject) = json.optJSONArray("statistics").list(JSONArray::getJSONObject)
            .map { AdsStatistic(it.getString("url"), AdsStatistic.ActionType.valueOf(it.getString("action"))) }

        /**
         * Gives null rather than a fallback string when the field is absent.
         */
        private fun JSONObject.text(name: String): String? = optString(name, null)

        /**
         * A null array, which optJSONArray returns for an absent key, yields an empty list.
         * Otherwise item runs for each index in order, so three entries give item(0), item(1),
         * item(2).
         */
        private fun <T> JSONArray?.list(item: JSONArray.(Int) -> T): List<T> =
            if (this == null) emptyList() else (0 until length()).map { item(it) }
    }
}
