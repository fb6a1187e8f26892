/*
 * Builds the CoroutineScope binding from the given dispatcher through CoroutinesModule's object
 * instance. A null result from the module throws a NullPointerException.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class CoroutinesModule_AppCoroutineScopeFactory {
  public static CoroutineScope appCoroutineScope(CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.appCoroutineScope(coroutineDispatcher));
  }
}
