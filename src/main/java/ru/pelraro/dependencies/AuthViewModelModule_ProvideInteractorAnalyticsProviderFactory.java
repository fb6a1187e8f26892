/*
 * Builds an InteractorAnalyticsProvider from the context through AuthViewModelModule.INSTANCE,
 * caching nothing, and throws NullPointerException if the module method returns null.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.util.analytics.interactor_analytics.InteractorAnalyticsProvider;

@DaggerGenerated
public final class AuthViewModelModule_ProvideInteractorAnalyticsProviderFactory {
  public static InteractorAnalyticsProvider provideInteractorAnalyticsProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(AuthViewModelModule.INSTANCE.provideInteractorAnalyticsProvider(context));
  }
}
