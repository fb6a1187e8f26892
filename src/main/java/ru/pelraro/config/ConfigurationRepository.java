package ru.pelraro.config;

import android.content.Context;

/**
 * Holds the app's current configuration.
 */
public class ConfigurationRepository {

    private static ConfigurationRepository sInstance;

    private final Context mContext;

    private final Configuration mConfiguration = new Configuration();

    public ConfigurationRepository(Context context) {
        mContext = context;
    }

    /**
     * The app's one repository, on the application context.
     */
    public static synchronized ConfigurationRepository from(Context context) {
        if (sInstance == null) {
            sInstance = new ConfigurationRepository(context.getApplicationContext());
        }
        return sInstance;
    }

    public Configuration getConfiguration() {
        return mConfiguration;
    }
}
