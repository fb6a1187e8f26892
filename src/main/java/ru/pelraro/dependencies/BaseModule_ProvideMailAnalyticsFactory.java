/*
 * Builds MailAnalytics from the context through BaseModule.INSTANCE and throws
 * NullPointerException if the module method returns null.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.analytics.MailAnalytics;

@DaggerGenerated
public final class BaseModule_ProvideMailAnalyticsFactory {
  public static MailAnalytics provideMailAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideMailAnalytics(context));
  }
}
