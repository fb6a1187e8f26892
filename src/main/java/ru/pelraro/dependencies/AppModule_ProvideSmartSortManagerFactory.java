/*
 * Builds the SmartSortManager from a context and a ConfigurationRepository by delegating to
 * AppModule.INSTANCE; checkNotNullFromProvides throws NullPointerException rather than let a null
 * manager reach an injection site.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.config.ConfigurationRepository;
import ru.pelraro.ui.fragments.settings.smartsort.SmartSortManager;

@DaggerGenerated
public final class AppModule_ProvideSmartSortManagerFactory {
  public static SmartSortManager provideSmartSortManager(Context context, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSmartSortManager(context, configurationRepository));
  }
}
