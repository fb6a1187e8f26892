/*
 * Builds the ActivityLifecycleHandler that ManualAuthResolver depends on, from the context via
 * BaseModule.INSTANCE, rejecting a null result with NullPointerException.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.utils.lifecycle.ActivityLifecycleHandler;

@DaggerGenerated
public final class BaseModule_ProvideActivityLifecycleHandlerFactory {
  public static ActivityLifecycleHandler provideActivityLifecycleHandler(Context context) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideActivityLifecycleHandler(context));
  }
}
