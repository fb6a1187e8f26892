/*
 * Static helper that calls provideAuthOperationExecutor on the AuthServiceModule instance it is
 * given, because that module is a class, not an object. The four dependencies are forwarded in
 * order, and checkNotNullFromProvides rejects a null result with NullPointerException.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.arbiter.RequestArbiter;
import ru.pelraro.logic.processors.auth.NoAuthHandler;
import ru.pelraro.logic.profile.AuthOperationExecutor;
import ru.pelraro.serverapi.Analytics;
import ru.pelraro.serverapi.CommandAuthManager;

@DaggerGenerated
public final class AuthServiceModule_ProvideAuthOperationExecutorFactory {
  public static AuthOperationExecutor provideAuthOperationExecutor(AuthServiceModule instance, CommandAuthManager commandAuthManager, Analytics analytics, NoAuthHandler noAuthHandler, RequestArbiter requestArbiter) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthOperationExecutor(commandAuthManager, analytics, noAuthHandler, requestArbiter));
  }
}
