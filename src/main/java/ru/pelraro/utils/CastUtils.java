package ru.pelraro.utils;

import androidx.annotation.Nullable;

/**
 * Casts that check the type first.
 */
public final class CastUtils {

    private CastUtils() {
    }

    /**
     * The object as the class, or null when it is not one.
     */
    @Nullable
    public static <T> T safeCast(@Nullable Object object, Class<T> cls) {
        return cls.isInstance(object) ? cls.cast(object) : null;
    }

    /**
     * The object as the class; throws IllegalArgumentException, naming both, when it is not one.
     */
    public static <T> T checkedCastTo(Object object, Class<T> cls) {
        if (!cls.isInstance(object)) {
            throw new IllegalArgumentException(object + " must implement " + cls.getName());
        }
        return cls.cast(object);
    }
}
