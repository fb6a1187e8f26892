package ru.pelraro.ads.model.data;

import java.util.List;

import ru.pelraro.ads.model.entity.AdProviderEntity;
import ru.pelraro.ads.model.entity.AdStatisticEntity;
import ru.pelraro.ads.model.entity.FolderBannerSettingsEntity;

/**
 * A banner of the folder list at its position: its providers in order, statistics, settings and
 * filter, when the user closed it and whether it is past its TTL.
 */
public class FolderBanner {

    private final List<AdProviderEntity> providers;
    private final List<AdStatisticEntity> statistics;
    private final FolderBannerSettingsEntity settings;
    private final FolderBannerFilter filter;
    private final long closeTimestamp;
    private final int position;
    private boolean expired;

    public FolderBanner(List<AdProviderEntity> providers, List<AdStatisticEntity> statistics,
                        FolderBannerSettingsEntity settings, FolderBannerFilter filter, long closeTimestamp, int position) {
        this.providers = providers;
        this.statistics = statistics;
        this.settings = settings;
        this.filter = filter;
        this.closeTimestamp = closeTimestamp;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }
}
