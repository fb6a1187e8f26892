package ru.pelraro.ads.model.data;

import java.util.List;

import ru.pelraro.ads.model.entity.AdProviderEntity;
import ru.pelraro.ads.model.entity.AdStatisticEntity;
import ru.pelraro.ads.model.entity.FolderBannerSettingsEntity;

/**
 * A banner of the folder list at its position: its providers in order, statistics, settings and
 * filter, when the user closed it and whether it is past its TTL. Its current provider is the first
 * until nextProvider moves on to the next one, as a provider has no ad.
 */
public class FolderBanner {

    private final List<AdProviderEntity> providers;
    private final List<AdStatisticEntity> statistics;
    private final FolderBannerSettingsEntity settings;
    private final FolderBannerFilter filter;
    private final long closeTimestamp;
    private final int position;
    private boolean expired;
    private int current;

    public FolderBanner(List<AdProviderEntity> providers, List<AdStatisticEntity> statistics,
                        FolderBannerSettingsEntity settings, FolderBannerFilter filter, long closeTimestamp, int position) {
        this.providers = providers;
        this.statistics = statistics;
        this.settings = settings;
        this.filter = filter;
        this.closeTimestamp = closeTimestamp;
        this.position = position;
    }

    public AdProviderEntity getCurrentProvider() {
        return providers.get(current);
    }

    /**
     * Moves on to the next provider; false when there is none.
     */
    public boolean nextProvider() {
        if (current + 1 >= providers.size()) {
            return false;
        }
        current++;
        return true;
    }

    public long getId() {
        return getCurrentProvider().getMetaBannerId();
    }

    public List<AdStatisticEntity> getStatistics() {
        return statistics;
    }

    public long getCloseTimestamp() {
        return closeTimestamp;
    }

    public int getPosition() {
        return position;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }
}
