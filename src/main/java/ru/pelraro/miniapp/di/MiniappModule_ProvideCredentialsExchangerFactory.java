/*
 * Calls provideCredentialsExchanger on MiniappModule's single instance and throws a
 * NullPointerException if that call returns null.
 */
package ru.pelraro.miniapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.credentialsexchanger.core.CredentialsExchanger;
import ru.pelraro.credentialsexchanger.data.network.urlprovider.UrlProvider;

@DaggerGenerated
public final class MiniappModule_ProvideCredentialsExchangerFactory {
  public static CredentialsExchanger provideCredentialsExchanger(UrlProvider urlProvider) {
    return Preconditions.checkNotNullFromProvides(MiniappModule.INSTANCE.provideCredentialsExchanger(urlProvider));
  }
}
