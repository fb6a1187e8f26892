package ru.pelraro.ads;

/**
 * How the folder banners behave: myTarget's ads, the banner quick action and the banners' design.
 */
public class AdConfiguration {

    private final MtConfig mtConfig;
    private final boolean bannerActionEnabled;
    private final DesignConfig designConfig;

    public AdConfiguration(MtConfig mtConfig, boolean bannerActionEnabled, DesignConfig designConfig) {
        this.mtConfig = mtConfig;
        this.bannerActionEnabled = bannerActionEnabled;
        this.designConfig = designConfig;
    }

    public MtConfig getMtConfig() {
        return mtConfig;
    }

    public boolean isBannerActionEnabled() {
        return bannerActionEnabled;
    }

    public DesignConfig getDesignConfig() {
        return designConfig;
    }

    /**
     * Whether myTarget ads come from the cache of preloaded ads, are preloaded, and show the server's
     * markup instead of loading.
     */
    public static class MtConfig {
        private final boolean cacheEnabled;
        private final boolean preloadEnabled;
        private final boolean handleDataEnabled;

        public MtConfig(boolean cacheEnabled, boolean preloadEnabled, boolean handleDataEnabled) {
            this.cacheEnabled = cacheEnabled;
            this.preloadEnabled = preloadEnabled;
            this.handleDataEnabled = handleDataEnabled;
        }

        public boolean isCacheEnabled() {
            return cacheEnabled;
        }

        public boolean isPreloadEnabled() {
            return preloadEnabled;
        }

        public boolean isHandleDataEnabled() {
            return handleDataEnabled;
        }
    }

    /**
     * The banners' design: the corner radius of the ad icon, in dp.
     */
    public static class DesignConfig {
        public final int iconRadiusDp;

        public DesignConfig(int iconRadiusDp) {
            this.iconRadiusDp = iconRadiusDp;
        }
    }
}
