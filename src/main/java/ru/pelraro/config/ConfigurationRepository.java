package ru.pelraro.config;

import android.content.Context;

import ru.pelraro.logic.content.impl.CommonDataManager;

/**
 * Holds the app's current configuration.
 */
public class ConfigurationRepository {

    private final Context mContext;

    private final Configuration mConfiguration = new Configuration();

    public ConfigurationRepository(Context context) {
        mContext = context;
    }

    /**
     * The app's one repository, the one the DataManager holds.
     */
    public static ConfigurationRepository from(Context context) {
        return CommonDataManager.from(context).getConfigurationRepository();
    }

    public Configuration getConfiguration() {
        return mConfiguration;
    }

    /**
     * The same configuration, under the name some callers read.
     */
    public Configuration getConfig() {
        return getConfiguration();
    }
}
