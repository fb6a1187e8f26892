package ru.pelraro.config;

import java.util.Collection;
import java.util.Collections;

/**
 * Settings of the app.
 */
public class Configuration {

    private boolean clearFolderByMoveEnabled;
    private boolean pushAnalyticsEnabled;
    private final CategoryFeedbackConfig categoryFeedbackConfig = new CategoryFeedbackConfig();
    private final boolean metaThreadToolbarEnabled = false;
    private final boolean searchCategoryEnabled = false;
    private final String portalSecretPhrase = null;
    private final boolean massOperationsEnabled = true;
    private final MetaThreadMassOperationsConfig metaThreadMassOperationsConfig = new MetaThreadMassOperationsConfig();

    /**
     * Whether clearing a folder moves its mails (a sync action) instead of removing them directly.
     */
    public boolean isClearFolderByMoveEnabled() {
        return clearFolderByMoveEnabled;
    }

    public void setClearFolderByMoveEnabled(boolean clearFolderByMoveEnabled) {
        this.clearFolderByMoveEnabled = clearFolderByMoveEnabled;
    }

    public boolean isPushAnalyticsEnabled() {
        return pushAnalyticsEnabled;
    }

    /**
     * Whether the mass-operations toolbar shows in mail lists outside edit mode too.
     */
    public boolean isMetaThreadToolbarEnabled() {
        return metaThreadToolbarEnabled;
    }

    /**
     * Whether folder mail lists (other than meta threads) show the mass-operations toolbar outside
     * edit mode too.
     */
    public boolean isMassOperationsEnabled() {
        return massOperationsEnabled;
    }

    public MetaThreadMassOperationsConfig getMetaThreadMassOperationsConfig() {
        return metaThreadMassOperationsConfig;
    }

    /**
     * Whether a search's category filter is sent as the search category instead of the transaction
     * category.
     */
    public boolean isSearchCategoryEnabled() {
        return searchCategoryEnabled;
    }

    /**
     * The search text that switches the portal on; null when none is configured.
     */
    public String getPortalSecretPhrase() {
        return portalSecretPhrase;
    }

    public CategoryFeedbackConfig getCategoryFeedbackConfig() {
        return categoryFeedbackConfig;
    }

    /**
     * Which meta threads show the mass-operations toolbar outside edit mode: none.
     */
    public static class MetaThreadMassOperationsConfig {
        public boolean isEnabled(long folderId) {
            return false;
        }
    }

    /**
     * An installed package to check for.
     */
    public static class PackageCheckerItem {
    }

    /**
     * Whether the reading screen asks about a mail's category: the switch, the plate types it may
     * show, and whether it shows at most once a day. On by default for plate type 1.
     */
    public static class CategoryFeedbackConfig {
        private final boolean enabled = true;
        private final Collection<Integer> plates = Collections.singletonList(1);
        private final boolean dailyLimitEnabled = true;

        public boolean isEnabled() {
            return enabled;
        }

        public Collection<Integer> getPlates() {
            return plates;
        }

        public boolean isDailyLimitEnabled() {
            return dailyLimitEnabled;
        }
    }
}
