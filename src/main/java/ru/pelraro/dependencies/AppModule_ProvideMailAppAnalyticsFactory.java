/*
 * Obtains MailAppAnalytics from AppModule.INSTANCE for the given context and rejects a null result
 * with a NullPointerException via checkNotNullFromProvides.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.analytics.MailAppAnalytics;

@DaggerGenerated
public final class AppModule_ProvideMailAppAnalyticsFactory {
  public static MailAppAnalytics provideMailAppAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMailAppAnalytics(context));
  }
}
