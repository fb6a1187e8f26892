/*
 * Dagger's member injection for RegistrationLibverifyFragment: there is one static setter per
 * injected field, and each assigns directly into its public lateinit property, so neither property
 * can be private.
 */
package ru.pelraro.ui.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.analytics.MailAppAnalytics;
import ru.pelraro.config.ConfigurationRepository;

@DaggerGenerated
@QualifierMetadata
public final class RegistrationLibverifyFragment_MembersInjector {
  /**
   * The signature string binds this setter to the analytics field.
   */
  @InjectedFieldSignature("ru.pelraro.ui.fragments.RegistrationLibverifyFragment.analytics")
  public static void injectAnalytics(RegistrationLibverifyFragment instance, MailAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Likewise binds this setter to preferencesProvider.
   */
  @InjectedFieldSignature("ru.pelraro.ui.fragments.RegistrationLibverifyFragment.preferencesProvider")
  public static void injectPreferencesProvider(RegistrationLibverifyFragment instance, ConfigurationRepository preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }
}
