/*
 * Builds a SafetyDependenciesProvider with no inputs through BaseModule.INSTANCE, throwing
 * NullPointerException if the module method returns null.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.SafetyDependenciesProvider;

@DaggerGenerated
public final class BaseModule_ProvideSafetyDependenciesProviderFactory {
  public static SafetyDependenciesProvider provideSafetyDependenciesProvider() {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideSafetyDependenciesProvider());
  }
}
