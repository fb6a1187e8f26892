/*
 * Returns the ConfigurationRepository that BaseModule.INSTANCE reads from CommonDataManager for
 * the context, throwing NullPointerException if that property is null.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.config.ConfigurationRepository;

@DaggerGenerated
public final class BaseModule_ProvideConfigurationRepositoryFactory {
  public static ConfigurationRepository provideConfigurationRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideConfigurationRepository(context));
  }
}
