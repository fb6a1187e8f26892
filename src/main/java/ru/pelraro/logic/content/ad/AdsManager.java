package ru.pelraro.logic.content.ad;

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
