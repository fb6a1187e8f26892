/*
 * Builds a new CredentialsExchanger on each call via AuthViewModelModule.INSTANCE;
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.credentialsexchanger.core.CredentialsExchanger;

@DaggerGenerated
public final class AuthViewModelModule_ProvideCredentialsExchangerFactory {
  public static CredentialsExchanger provideCredentialsExchanger() {
    return Preconditions.checkNotNullFromProvides(AuthViewModelModule.INSTANCE.provideCredentialsExchanger());
  }
}
