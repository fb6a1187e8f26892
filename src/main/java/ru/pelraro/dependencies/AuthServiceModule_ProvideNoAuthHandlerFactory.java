/*
 * Static helper that builds the NoAuthHandler by forwarding nine dependencies to the
 * AuthServiceModule instance it receives, then applies checkNotNullFromProvides, which throws
 * NullPointerException on a null result.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.analytics.MailAppAnalytics;
import ru.pelraro.arbiter.RequestArbiter;
import ru.pelraro.auth.AccountManagerWrapper;
import ru.pelraro.config.ConfigurationRepository;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.logic.processors.auth.ManualAuthResolver;
import ru.pelraro.logic.processors.auth.NoAuthHandler;
import ru.pelraro.serverapi.Analytics;
import ru.pelraro.serverapi.CommandAuthManager;

@DaggerGenerated
public final class AuthServiceModule_ProvideNoAuthHandlerFactory {
  /**
   * Arguments follow the module method's order exactly. MailAppAnalytics and the server Analytics
   * are distinct classes, so swapping them here fails to compile instead of silently mixing up the
   * two analytics objects.
   */
  public static NoAuthHandler provideNoAuthHandler(AuthServiceModule instance, Context context, MailAppAnalytics mailAppAnalytics, RequestArbiter requestArbiter, DataManager dataManager, AccountManagerWrapper accountManagerWrapper, ConfigurationRepository configurationRepository, ManualAuthResolver manualAuthResolver, Analytics analytics, CommandAuthManager commandAuthManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoAuthHandler(context, mailAppAnalytics, requestArbiter, dataManager, accountManagerWrapper, configurationRepository, manualAuthResolver, analytics, commandAuthManager));
  }
}
