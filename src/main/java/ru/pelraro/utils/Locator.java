/*
 * Answers every request for CommonDataManager or RequestArbiter through CommonDataManager.from,
 * and keeps each other service in a static map shared by all Locator objects. The map is read and
 * written only while synchronized on it, and it is emptied whenever the application context
 * differs from the one it was filled for.
 */
package ru.pelraro.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import ru.pelraro.arbiter.RequestArbiter;
import ru.pelraro.logic.content.impl.CommonDataManager;

/**
 * Finds the application's one instance of a service class: the DataManager and its
 * RequestArbiter, or an instance made with the class's (Context) constructor on first use and kept
 * for the running application.
 */
public final class Locator {

    /**
     * Keyed by the requested class; each value is the instance built for that key.
     */
    private static final Map<Class<?>, Object> sServices = new HashMap<>();
    private static Context sServicesContext;

    private final Context mContext;

    private Locator(Context context) {
        // Reduced to the application context, so Locators made from different activities of one
        // application pass the identity check below and share the cache.
        mContext = context.getApplicationContext();
    }

    public static Locator from(Context context) {
        return new Locator(context);
    }

    public static <T> T locate(Context context, Class<T> cls) {
        return from(context).locate(cls);
    }

    public <T> T locate(Class<T> cls) {
        // These two are checked before the cache, so neither is ever stored in the map or built
        // reflectively.
        if (cls == CommonDataManager.class) {
            return cls.cast(CommonDataManager.from(mContext));
        }
        if (cls == RequestArbiter.class) {
            return cls.cast(CommonDataManager.from(mContext).getRequestArbiter());
        }
        synchronized (sServices) {
            if (sServicesContext != mContext) {
                sServices.clear();
                sServicesContext = mContext;
            }
            Object service = sServices.get(cls);
            if (service == null) {
                try {
                    // Needs a public constructor taking exactly a Context; if it is missing or
                    // throws, the result is IllegalArgumentException and nothing is cached.
                    service = cls.getConstructor(Context.class).newInstance(mContext);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("No service " + cls.getName(), e);
                }
                sServices.put(cls, service);
            }
            return cls.cast(service);
        }
    }
}
