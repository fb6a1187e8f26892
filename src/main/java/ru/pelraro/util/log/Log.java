package ru.pelraro.util.log;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Log of one class, written to android.util.Log under the tag of the class's LogConfig (or its
 * simple name when it has none).
 */
public final class Log {

    private final String tag;

    private Log(String tag) {
        this.tag = tag;
    }

    public static Log getLog(Class<?> clazz) {
        LogConfig config = clazz.getAnnotation(LogConfig.class);
        return new Log(config != null ? config.logTag() : clazz.getSimpleName());
    }

    public static Log getLog(KClass<?> clazz) {
        return getLog(JvmClassMappingKt.getJavaClass(clazz));
    }

    public void d(String message) {
        android.util.Log.d(tag, message);
    }

    public void i(String message) {
        android.util.Log.i(tag, message);
    }

    public void w(String message) {
        android.util.Log.w(tag, message);
    }

    public void e(String message) {
        android.util.Log.e(tag, message);
    }

    public void e(String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
