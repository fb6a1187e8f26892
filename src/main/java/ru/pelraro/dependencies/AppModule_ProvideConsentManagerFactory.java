/*
 * Static helper that obtains the CMPConsentTool from AppModule.INSTANCE.provideConsentManager with
 * the three given arguments; checkNotNullFromProvides turns a null result into a
 * NullPointerException instead of injecting null.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import net.consentmanager.sdk.CMPConsentTool;
import ru.pelraro.analytics.MailAppAnalytics;
import ru.pelraro.config.ConfigurationRepository;

@DaggerGenerated
public final class AppModule_ProvideConsentManagerFactory {
  public static CMPConsentTool provideConsentManager(Context context, ConfigurationRepository configurationRepository, MailAppAnalytics mailAppAnalytics) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConsentManager(context, configurationRepository, mailAppAnalytics));
  }
}
