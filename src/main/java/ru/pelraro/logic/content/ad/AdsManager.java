package ru.pelraro.logic.content.ad;

import java.util.List;

import ru.pelraro.ads.model.entity.AdStatisticEntity;
import ru.pelraro.data.cmd.database.AdvertisingContentInfo;
import ru.pelraro.data.entities.ad.AdvertisingContent;

/**
 * Loads ads and sends their statistics.
 */
public interface AdsManager {

    /**
     * Delivers the stored content, then the server's, to the listener (held weakly).
     */
    void loadAd(AdvertisingContentInfo info, AdsLoadListener listener);

    /**
     * Delivers the content in memory again to the listener of the last loadAd.
     */
    void refreshAd(AdvertisingContentInfo info);

    /**
     * Closes the folder banner with this id until its close timeout has passed, then delivers the
     * banners in memory again to the listener of the last loadAd.
     */
    void closeBanner(long bannerId);

    /**
     * Sends the statistics of shown and clicked banners to the server, once prepared and executed.
     */
    Call sendStatistics(List<AdStatisticEntity> statistics);

    /**
     * A call to the server: prepare() gives it ready to run, execute() runs it in the background.
     */
    interface Call {
        Call prepare();

        void execute();
    }

    interface AdsLoadListener {
        void onAdLoaded(AdvertisingContent content);

        void onError();
    }

    /**
     * Also told when the content may not show in the current folder.
     */
    interface HideableAdsLoadListener extends AdsLoadListener {
        void hideAds();
    }
}
