package ru.pelraro.utils;

import android.content.Context;

import ru.pelraro.logic.navigation.Navigator;

/**
 * Finds the application's services by their class.
 */
public final class Locator {

    private Locator() {
    }

    public static Locator from(Context context) {
        return new Locator();
    }

    public <T> T locate(Class<T> cls) {
        if (cls == Navigator.class) {
            return cls.cast(new Navigator());
        }
        throw new IllegalArgumentException("no service " + cls.getName());
    }
}
