/*
 * Data of one provider of a folder banner, fixed at construction except for providerId and
 * statistics, which are set later. FolderBanner takes its id from metaBannerId while this provider
 * is current. BannersAdapter keys its binders by this object, and with no equals or hashCode here
 * that key is the object's identity.
 */
package ru.pelraro.ads.model.entity;

import java.util.List;
import java.util.Map;

import ru.pelraro.ads.model.AdProviderType;

/**
 * One provider of a folder banner: its kind, placement, extras, markup and bid, and its
 * statistics.
 */
public class AdProviderEntity {

    private final AdExtras extras;
    private final AdProviderType type;
    private final String placementId;
    private final long delayTimeout;
    private final Map<String, String> customParams;
    /**
     * Returned by getAdMarkup.
     */
    private final String mytargetData;
    private final double bid;
    private final String prebidId;
    private final long metaBannerId;
    /**
     * Zero until setProviderId is called.
     */
    private long providerId;
    /**
     * Null until setStatistics is called. BannersAdapter.track appends this list to the banner's
     * statistics, so it must be set before a show or click of this provider is tracked.
     */
    private List<AdStatisticEntity> statistics;

    public AdProviderEntity(AdExtras extras, AdProviderType type, String placementId, long delayTimeout,
                            Map<String, String> customParams, String mytargetData, double bid, String prebidId,
                            long metaBannerId) {
        this.extras = extras;
        this.type = type;
        this.placementId = placementId;
        this.delayTimeout = delayTimeout;
        this.customParams = customParams;
        this.mytargetData = mytargetData;
        this.bid = bid;
        this.prebidId = prebidId;
        this.metaBannerId = metaBannerId;
    }

    public AdExtras getExtras() {
        return extras;
    }

    public AdProviderType getType() {
        return type;
    }

    public String getPlacementId() {
        return placementId;
    }

    public Map<String, String> getCustomParams() {
        return customParams;
    }

    /**
     * The ad's markup from the server, shown without loading when MtConfig allows.
     */
    public String getAdMarkup() {
        return mytargetData;
    }

    public String getPrebidId() {
        return prebidId;
    }

    public long getMetaBannerId() {
        return metaBannerId;
    }

    public List<AdStatisticEntity> getStatistics() {
        return statistics;
    }

    public void setProviderId(long providerId) {
        this.providerId = providerId;
    }

    public void setStatistics(List<AdStatisticEntity> statistics) {
        this.statistics = statistics;
    }
}
