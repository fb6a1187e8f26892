package ru.pelraro.config;

import android.content.Context;

/**
 * Holds the app's current configuration.
 */
public class ConfigurationRepository {

    private final Context mContext;

    private final Configuration mConfiguration = new Configuration();

    public ConfigurationRepository(Context context) {
        mContext = context;
    }

    public Configuration getConfiguration() {
        return mConfiguration;
    }
}
