/*
 * Static helper that builds a VkBindInteractor from seven dependencies through
 * AuthViewModelModule.INSTANCE, with checkNotNullFromProvides throwing NullPointerException if the
 * module returns null.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.auth.AccountManagerWrapper;
import ru.pelraro.config.ConfigurationRepository;
import ru.pelraro.credentialsexchanger.core.CredentialsExchanger;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.ui.fragments.settings.security.vkbind.VkBindInteractor;
import ru.pelraro.util.analytics.interactor_analytics.InteractorAnalyticsProvider;
import ru.pelraro.util.feature.MailFeatureProvider;
import ru.pelraro.util.vk_account.VkAccountProvider;

@DaggerGenerated
public final class AuthViewModelModule_ProvideVkBindInteractorFactory {
  /**
   * MailFeatureProvider is second and VkAccountProvider third here, mirroring
   * provideVkBindInteractor. Because every parameter has a distinct type, a misordered call fails
   * to compile instead of passing the wrong object.
   */
  public static VkBindInteractor provideVkBindInteractor(ConfigurationRepository configurationRepository, MailFeatureProvider mailFeatureProvider, VkAccountProvider vkAccountProvider, DataManager dataManager, AccountManagerWrapper accountManagerWrapper, CredentialsExchanger credentialsExchanger, InteractorAnalyticsProvider interactorAnalyticsProvider) {
    return Preconditions.checkNotNullFromProvides(AuthViewModelModule.INSTANCE.provideVkBindInteractor(configurationRepository, mailFeatureProvider, vkAccountProvider, dataManager, accountManagerWrapper, credentialsExchanger, interactorAnalyticsProvider));
  }
}
