/*
 * Builds MiniappAnalytics from MailAnalytics through MiniappFeatureModule's object instance. This
 * static method keeps no cache, so the sharing comes from the singleton scope. A null result
 * throws a NullPointerException.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.analytics.MailAnalytics;
import ru.pelraro.miniapp.MiniappAnalytics;

@DaggerGenerated
public final class MiniappFeatureModule_ProvideMiniappAnalyticsFactory {
  public static MiniappAnalytics provideMiniappAnalytics(MailAnalytics mailAnalytics) {
    return Preconditions.checkNotNullFromProvides(MiniappFeatureModule.INSTANCE.provideMiniappAnalytics(mailAnalytics));
  }
}
