/*
 * Creates a new VKConnectSignInDelegate on each call through VkAuthModule's object instance.
 * Sharing one delegate comes from the singleton scope, not from this method.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.auth.webview.VKConnectSignInDelegate;

@DaggerGenerated
public final class VkAuthModule_ProvideVkSignInDelegateFactory {
  public static VKConnectSignInDelegate provideVkSignInDelegate() {
    return Preconditions.checkNotNullFromProvides(VkAuthModule.INSTANCE.provideVkSignInDelegate());
  }
}
