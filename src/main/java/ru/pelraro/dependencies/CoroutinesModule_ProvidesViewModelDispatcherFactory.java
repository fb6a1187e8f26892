/*
 * Returns the ViewModelDispatcher-qualified binding, which the module maps to Dispatchers.IO. It
 * throws if the binding comes back null.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class CoroutinesModule_ProvidesViewModelDispatcherFactory {
  public static CoroutineDispatcher providesViewModelDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesViewModelDispatcher());
  }
}
