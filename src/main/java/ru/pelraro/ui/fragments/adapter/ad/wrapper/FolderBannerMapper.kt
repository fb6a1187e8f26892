/*
 * Turns server BannersContent into FolderBanner models that the ads code can show in a folder
 * list. toFolderBanners builds one settings entity and one filter and shares them with every
 * banner. It also works out each banner's list position and its statistics. createProviders turns
 * each banner's providers into AdProviderEntity objects with their extras. toStatisticEntity is
 * the single mapping for statistics at content, banner and provider level. The object holds no
 * state between calls.
 */
package ru.pelraro.ui.fragments.adapter.ad.wrapper

import kotlin.jvm.JvmStatic
import ru.pelraro.ads.model.AdProviderType
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.model.data.FolderBannerFilter
import ru.pelraro.ads.model.entity.AdExtras
import ru.pelraro.ads.model.entity.AdParallaxExtras
import ru.pelraro.ads.model.entity.AdProviderEntity
import ru.pelraro.ads.model.entity.AdRbExtras
import ru.pelraro.ads.model.entity.AdStatisticEntity
import ru.pelraro.ads.model.entity.ExtrasType
import ru.pelraro.ads.model.entity.FolderBannerSettingsEntity
import ru.pelraro.data.entities.ad.AdsProvider
import ru.pelraro.data.entities.ad.AdsStatistic
import ru.pelraro.data.entities.ad.AdvertisingBanner
import ru.pelraro.data.entities.ad.BannersContent

object FolderBannerMapper {

    /**
     * Exposed as a static method for Java callers.
     */
    @JvmStatic
    fun toFolderBanners(data: BannersContent): List<FolderBanner> {
        val bannerSettings = data.settings
        // One settings entity is built per call and shared by all the banners it returns.
        val bannerSettingsEntity = FolderBannerSettingsEntity(
                bannerSettings.letterInjectionMin,
                bannerSettings.closeTimeout,
                bannerSettings.prefetchDistance,
                bannerSettings.isForegroundReloadEnabled
        )
        // The filter is built once from the location filter and exclude lists and is shared by
        // every banner.
        val filter = FolderBannerFilter.create(
            data.location.filter.toList(),
            data.location.exclude.toList()
        )
        // Position is index * (interval + 1) + firstPosition. For example, interval 5 and
        // firstPosition 2 give positions 2, 8, 14. An empty banners list gives an empty result.
        return data.banners.mapIndexed { index, metaBanner ->
            val position = index * (bannerSettings.interval + 1) + bannerSettings.firstPosition

            val providers = createProviders(metaBanner)
            //стата, приходящая в baners_content, идет первой, за ней стата метабаннера
            val allBannersStatistics = data.statistics.map(this::toStatisticEntity) + metaBanner.statistics.map(this::toStatisticEntity)

            val folderBanner = FolderBanner(providers, allBannersStatistics, bannerSettingsEntity, filter,
                            metaBanner.closeTimestamp, position)
            // The expired flag is copied from the meta banner after construction.
            folderBanner.setExpired(metaBanner.isExpired())
            folderBanner
        }
    }

    /**
     * Returns one entity per provider, in the same order as adsProviders.
     */
    private fun createProviders(metaBanner: AdvertisingBanner): List<AdProviderEntity> {
        return metaBanner.adsProviders
                .map { provider ->
                    //создаем контейнер с данынми для rb_server и parallax провайдеров
                    val rbExtras = AdRbExtras(
                            title = provider.title,
                            description = provider.description,
                            iconUrl = provider.iconUrl,
                            imageUrl = provider.imageUrl,
                            rating = provider.rating.toString(),
                            deepLink = provider.deepLink,
                            ctaTitle = provider.ctaTitle,
                            externId = provider.externId,
                            disclaimerDescription = provider.disclaimerDescription,
                            ageRestrictions = provider.ageRestrictions)
                    //картинка для паралакса
                    val parallaxImage = provider.parallaxImages.firstOrNull()
                    //ландшафтная картинка для паралакса
                    val parallaxLandscapeImage = provider.parallaxLandscapeImage
                    //портрейтная картинка для паралакса
                    val parallaxPortraitImage = provider.parallaxPortraitImage
                    // Parallax extras exist only when parallaxImages has at least one entry, and
                    // only the first entry is used. Landscape and portrait images are dropped when
                    // there is no main image.
                    var parallaxExtras: AdParallaxExtras? = null
                    if (parallaxImage != null) {
                        parallaxExtras = AdParallaxExtras(
                                parallaxImage.url, parallaxImage.width, parallaxImage.height,
                                metaBanner.parallaxPlaces, metaBanner.parallaxCompatPlaces)
                        //если пришли дополнительные портрейтные или ландшафтные картинки для параллакса - добавляем
                        if (parallaxLandscapeImage != null) {
                            // Landscape and portrait extras reuse the places and compat places of
                            // the main parallax extras.
                            parallaxExtras.setLandscapeExtras(AdParallaxExtras(parallaxLandscapeImage.url, parallaxLandscapeImage.width,
                                    parallaxLandscapeImage.height, parallaxExtras.getPlaces(), parallaxExtras.getCompatPlaces()))
                        }

                        if (parallaxPortraitImage != null) {
                            parallaxExtras.setPortraitExtras(AdParallaxExtras(parallaxPortraitImage.url, parallaxPortraitImage.width,
                                    parallaxPortraitImage.height, parallaxExtras.getPlaces(), parallaxExtras.getCompatPlaces()))
                        }
                    }
                    // ExtrasType.valueOf matches by constant name and throws
                    // IllegalArgumentException when bannerType has no matching ExtrasType.
                    val extras = AdExtras(
                            provider.bannerIdExtra,
                            provider.trackLink,
                            ExtrasType.valueOf(provider.bannerType.name),
                            parallaxExtras,
                            rbExtras)
                    //is parallax
                    val providerType = if (provider.bannerType == AdsProvider.BannerType.PARALLAX) {
                        AdProviderType.RB_SERVER_PARALLAX
                    } else {
                        AdProviderType.valueOf(provider.type.name)
                    }
                    val providerEntity = AdProviderEntity(extras, providerType, provider.placementId, provider.delayTimeout, null,
                            provider.mytargetData,
                            provider.bid,
                            provider.prebidId,
                            metaBanner.id)
                    // The provider id is widened to Long and set after construction, along with
                    // the provider's own statistics.
                    providerEntity.setProviderId(provider.id.toLong())
                    val providerStatistics = provider.statistics.map(this::toStatisticEntity)
                    providerEntity.setStatistics(providerStatistics)
                    providerEntity
                }
    }

    private fun toStatisticEntity(statistic: AdsStatistic): AdStatisticEntity {
        // Only the URL and the action type, matched by name through fromName, come from the
        // source. The remaining three arguments are fixed at 0, null and null.
        return AdStatisticEntity(
                statistic.statisticUrl,
                AdStatisticEntity.ActionType.fromName(statistic.actionType.name),
                0,
                null,
                null)
    }

}
