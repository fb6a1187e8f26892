/*
 * Static helper that passes a ConfigurationRepository, VkSdkProvider and CredentialsExchanger to
 * AuthViewModelModule.INSTANCE to build a ForceVKIDAuthInteractor. It then checks the result with
 * checkNotNullFromProvides, which throws NullPointerException on null. Nothing is cached, so each
 * call returns the new interactor the module constructs.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.config.ConfigurationRepository;
import ru.pelraro.credentialsexchanger.core.CredentialsExchanger;
import ru.pelraro.ui.auth.universal.forceauthorizationbyvkid.ForceVKIDAuthInteractor;
import ru.pelraro.ui.auth.universal.forceauthorizationbyvkid.VkSdkProvider;

@DaggerGenerated
public final class AuthViewModelModule_ProvideForceVKIDAuthInteractorFactory {
  public static ForceVKIDAuthInteractor provideForceVKIDAuthInteractor(ConfigurationRepository configurationRepository, VkSdkProvider vkSdkProvider, CredentialsExchanger credentialsExchanger) {
    return Preconditions.checkNotNullFromProvides(AuthViewModelModule.INSTANCE.provideForceVKIDAuthInteractor(configurationRepository, vkSdkProvider, credentialsExchanger));
  }
}
