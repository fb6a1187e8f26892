/*
 * Returns the server Analytics object built by the given AuthServiceModule instance from the
 * context, rejecting null with a NullPointerException.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.serverapi.Analytics;

@DaggerGenerated
public final class AuthServiceModule_ProvideServerAnalyticsFactory {
  public static Analytics provideServerAnalytics(AuthServiceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideServerAnalytics(context));
  }
}
