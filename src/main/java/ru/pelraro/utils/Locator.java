package ru.pelraro.utils;

import android.content.Context;

import ru.pelraro.arbiter.RequestArbiter;
import ru.pelraro.logic.content.impl.CommonDataManager;

/**
 * Finds the application's one instance of a service class.
 */
public final class Locator {

    /**
     * The instance of the class; only the RequestArbiter is located so far.
     */
    public static <T> T locate(Context context, Class<T> cls) {
        if (cls == RequestArbiter.class) {
            return cls.cast(CommonDataManager.from(context).getRequestArbiter());
        }
        throw new UnsupportedOperationException(cls.getName());
    }
}
