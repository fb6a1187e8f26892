/*
 * Builds a UrlProvider from the context via AuthViewModelModule.INSTANCE, throwing
 * NullPointerException if the module method returns null.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.credentialsexchanger.data.network.urlprovider.UrlProvider;

@DaggerGenerated
public final class AuthViewModelModule_ProvideUrlProviderFactory {
  public static UrlProvider provideUrlProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(AuthViewModelModule.INSTANCE.provideUrlProvider(context));
  }
}
