package ru.pelraro.utils;

import android.content.Context;

/**
 * Facts about the device.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /**
     * A screen at least 600dp wide on its shorter side counts as a tablet.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
