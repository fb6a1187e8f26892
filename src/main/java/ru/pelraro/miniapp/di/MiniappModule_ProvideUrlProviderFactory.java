/*
 * Builds a UrlProvider through MiniappModule's single instance and rejects a null return through
 * checkNotNullFromProvides.
 */
package ru.pelraro.miniapp.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.credentialsexchanger.data.network.urlprovider.UrlProvider;

@DaggerGenerated
public final class MiniappModule_ProvideUrlProviderFactory {
  public static UrlProvider provideUrlProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(MiniappModule.INSTANCE.provideUrlProvider(context));
  }
}
