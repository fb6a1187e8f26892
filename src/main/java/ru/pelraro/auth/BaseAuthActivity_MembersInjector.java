/*
 * Injects BaseAuthActivity's VKConnectSignInDelegate by assigning the field directly. A lateinit
 * property's backing field takes the property's public visibility, which makes that assignment
 * possible.
 */
package ru.pelraro.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.auth.webview.VKConnectSignInDelegate;

@DaggerGenerated
@QualifierMetadata
public final class BaseAuthActivity_MembersInjector {
  @InjectedFieldSignature("ru.pelraro.auth.BaseAuthActivity.vkConnectSignInDelegate")
  public static void injectVkConnectSignInDelegate(BaseAuthActivity instance, VKConnectSignInDelegate vkConnectSignInDelegate) {
    instance.vkConnectSignInDelegate = vkConnectSignInDelegate;
  }
}
