/*
 * Static helper that builds a VKIDBindEmailPromoInteractor by forwarding eight dependencies to
 * AuthViewModelModule.INSTANCE, then checks the result with checkNotNullFromProvides, which throws
 * NullPointerException on null.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.auth.AccountManagerWrapper;
import ru.pelraro.config.ConfigurationRepository;
import ru.pelraro.credentialsexchanger.core.CredentialsExchanger;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.ui.auth.universal.vkidbindpromo.interfaces.VKIDBindEmailPromoInteractor;
import ru.pelraro.util.analytics.interactor_analytics.InteractorAnalyticsProvider;
import ru.pelraro.util.feature.MailFeatureProvider;
import ru.pelraro.util.shared_prefs.SharedPreferencesProvider;
import ru.pelraro.util.vk_account.VkAccountProvider;

@DaggerGenerated
public final class AuthViewModelModule_ProvideVKIDBindEmailPromoInteractorFactory {
  /**
   * The argument order matches this interactor's module method, not the order the VkBindInteractor
   * helper uses. Here VkAccountProvider is second and MailFeatureProvider sixth, so when adding a
   * dependency keep each list aligned with its own module method.
   */
  public static VKIDBindEmailPromoInteractor provideVKIDBindEmailPromoInteractor(ConfigurationRepository configurationRepository, VkAccountProvider vkAccountProvider, DataManager dataManager, AccountManagerWrapper accountManagerWrapper, CredentialsExchanger credentialsExchanger, MailFeatureProvider mailFeatureProvider, SharedPreferencesProvider sharedPreferencesProvider, InteractorAnalyticsProvider interactorAnalyticsProvider) {
    return Preconditions.checkNotNullFromProvides(AuthViewModelModule.INSTANCE.provideVKIDBindEmailPromoInteractor(configurationRepository, vkAccountProvider, dataManager, accountManagerWrapper, credentialsExchanger, mailFeatureProvider, sharedPreferencesProvider, interactorAnalyticsProvider));
  }
}
