/*
 * A static setter that assigns the CookieKitFactory to the activity's cookieKitFactory field,
 * which its InjectedFieldSignature names. The plain assignment needs that field to be visible
 * outside its class.
 */
package ru.pelraro.ui.calls;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.portal.app.adapter.web.configurator.cookie.CookieKitFactory;

@DaggerGenerated
@QualifierMetadata
public final class CallsChatActivity_MembersInjector {
  @InjectedFieldSignature("ru.pelraro.ui.calls.CallsChatActivity.cookieKitFactory")
  public static void injectCookieKitFactory(CallsChatActivity instance, CookieKitFactory cookieKitFactory) {
    instance.cookieKitFactory = cookieKitFactory;
  }
}
