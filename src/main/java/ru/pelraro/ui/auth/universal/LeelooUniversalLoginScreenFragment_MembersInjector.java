/*
 * Static setters that put each dependency into its field of a LeelooUniversalLoginScreenFragment.
 * Each InjectedFieldSignature names, in full, the field its method fills. Because these are plain
 * assignments from another class, the fields have to stay visible outside the fragment.
 */
package ru.pelraro.ui.auth.universal;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.analytics.MailAppAnalytics;
import ru.pelraro.config.ConfigurationRepository;

@DaggerGenerated
@QualifierMetadata
public final class LeelooUniversalLoginScreenFragment_MembersInjector {
  @InjectedFieldSignature("ru.pelraro.ui.auth.universal.LeelooUniversalLoginScreenFragment.analytics")
  public static void injectAnalytics(LeelooUniversalLoginScreenFragment instance, MailAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("ru.pelraro.ui.auth.universal.LeelooUniversalLoginScreenFragment.preferencesProvider")
  public static void injectPreferencesProvider(LeelooUniversalLoginScreenFragment instance, ConfigurationRepository preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }
}
