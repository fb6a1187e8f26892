/*
 * Creates a CookieKitFactory through WebModule's object instance on every call. A null result
 * throws a NullPointerException, and caching is left to the singleton scope.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.portal.app.adapter.web.configurator.cookie.CookieKitFactory;

@DaggerGenerated
public final class WebModule_ProvideCookieKitFactoryFactory {
  public static CookieKitFactory provideCookieKitFactory() {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideCookieKitFactory());
  }
}
