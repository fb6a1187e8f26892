/*
 * An ad banner with a fixed id and fixed lists of providers, statistics and parallax places. Only
 * closeTimestamp and expired can change after construction, through their setters. The constructor
 * sets the close time, while expired starts false and changes only through setExpired.
 */
package ru.pelraro.data.entities.ad;

import java.util.List;

/**
 * An ad banner: its providers in order, its statistics and parallax places, when the user closed
 * it (0 if not closed) and whether it is past its TTL.
 */
public class AdvertisingBanner {

    private final long id;
    private final List<AdsProvider> adsProviders;
    private final List<AdsStatistic> statistics;
    private final List<Integer> parallaxPlaces;
    private final List<Integer> parallaxCompatPlaces;
    private long closeTimestamp;
    /**
     * Not set by the constructor, so it stays false until setExpired(true) is called.
     */
    private boolean expired;

    public AdvertisingBanner(long id, List<AdsProvider> adsProviders, List<AdsStatistic> statistics,
                             List<Integer> parallaxPlaces, List<Integer> parallaxCompatPlaces, long closeTimestamp) {
        this.id = id;
        // The lists are stored as passed in, so later changes to the caller's lists show through
        // these getters.
        this.adsProviders = adsProviders;
        this.statistics = statistics;
        this.parallaxPlaces = parallaxPlaces;
        this.parallaxCompatPlaces = parallaxCompatPlaces;
        this.closeTimestamp = closeTimestamp;
    }

    public long getId() {
        return id;
    }

    public List<AdsProvider> getAdsProviders() {
        return adsProviders;
    }

    public List<AdsStatistic> getStatistics() {
        return statistics;
    }

    public List<Integer> getParallaxPlaces() {
        return parallaxPlaces;
    }

    public List<Integer> getParallaxCompatPlaces() {
        return parallaxCompatPlaces;
    }

    public long getCloseTimestamp() {
        return closeTimestamp;
    }

    /**
     * Overwrites the close time. Setting it to 0 marks the banner as not closed again.
     */
    public void setCloseTimestamp(long closeTimestamp) {
        this.closeTimestamp = closeTimestamp;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }
}
