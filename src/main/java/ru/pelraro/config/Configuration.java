package ru.pelraro.config;

/**
 * Settings of the app.
 */
public class Configuration {

    private boolean clearFolderByMoveEnabled;
    private boolean pushAnalyticsEnabled;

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
     * An installed package to check for.
     */
    public static class PackageCheckerItem {
    }
}
