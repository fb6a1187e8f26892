/*
 * Builds SSLCertificatesManager from the application Context through WebModule's object instance.
 * This method caches nothing, and a null result throws a NullPointerException.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.webcomponent.ssl.SSLCertificatesManager;

@DaggerGenerated
public final class WebModule_ProvideSSLCertificatesManagerFactory {
  public static SSLCertificatesManager provideSSLCertificatesManager(Context context) {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideSSLCertificatesManager(context));
  }
}
