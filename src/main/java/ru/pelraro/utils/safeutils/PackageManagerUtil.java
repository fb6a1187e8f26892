package ru.pelraro.utils.safeutils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.concurrent.Callable;

/**
 * Package manager calls that answer a default where the package manager has no answer or fails.
 */
public final class PackageManagerUtil {

    private final PackageManager mPackageManager;

    private PackageManagerUtil(PackageManager packageManager) {
        mPackageManager = packageManager;
    }

    public static PackageManagerUtil from(Context context) {
        return new PackageManagerUtil(context.getPackageManager());
    }

    public SafeCall<Intent> getLaunchIntentForPackage(String packageName) {
        return new SafeCall<>(() -> mPackageManager.getLaunchIntentForPackage(packageName));
    }

    public SafeCall<ResolveInfo> resolveActivity(Intent intent) {
        return new SafeCall<>(() -> mPackageManager.resolveActivity(intent, 0));
    }

    /**
     * A call made when its result is asked for: null or an exception gives the default.
     */
    public static final class SafeCall<T> {

        private final Callable<T> mCall;
        private T mDefault;

        SafeCall(Callable<T> call) {
            mCall = call;
        }

        public SafeCall<T> withDefault(T defaultValue) {
            mDefault = defaultValue;
            return this;
        }

        public T getResult() {
            try {
                T result = mCall.call();
                return result != null ? result : mDefault;
            } catch (Exception e) {
                return mDefault;
            }
        }
    }
}
