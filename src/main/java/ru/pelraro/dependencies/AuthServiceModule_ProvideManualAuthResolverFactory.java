/*
 * Creates the ManualAuthResolver through the given AuthServiceModule instance from an
 * AccountManagerWrapper and an ActivityLifecycleHandler, both supplied by BaseModule;
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.auth.AccountManagerWrapper;
import ru.pelraro.logic.processors.auth.ManualAuthResolver;
import ru.pelraro.utils.lifecycle.ActivityLifecycleHandler;

@DaggerGenerated
public final class AuthServiceModule_ProvideManualAuthResolverFactory {
  public static ManualAuthResolver provideManualAuthResolver(AuthServiceModule instance, AccountManagerWrapper accountManagerWrapper, ActivityLifecycleHandler activityLifecycleHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideManualAuthResolver(accountManagerWrapper, activityLifecycleHandler));
  }
}
