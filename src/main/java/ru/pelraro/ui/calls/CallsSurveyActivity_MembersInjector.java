/*
 * A static setter that writes the CookieKitFactory into CallsSurveyActivity's cookieKitFactory
 * field, named in its InjectedFieldSignature. The field must stay reachable from outside the
 * activity for this assignment.
 */
package ru.pelraro.ui.calls;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.portal.app.adapter.web.configurator.cookie.CookieKitFactory;

@DaggerGenerated
@QualifierMetadata
public final class CallsSurveyActivity_MembersInjector {
  @InjectedFieldSignature("ru.pelraro.ui.calls.CallsSurveyActivity.cookieKitFactory")
  public static void injectCookieKitFactory(CallsSurveyActivity instance, CookieKitFactory cookieKitFactory) {
    instance.cookieKitFactory = cookieKitFactory;
  }
}
