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

    public CategoryFeedbackConfig getCategoryFeedbackConfig() {
        return categoryFeedbackConfig;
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
