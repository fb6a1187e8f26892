/*
 * Static setter for AuthorizedWebViewActivity.cookieKitFactory, a field that
 * ChangePasswordActivity and MessageAuthorizedWebViewActivity inherit.
 */
package ru.pelraro.ui.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.portal.app.adapter.web.configurator.cookie.CookieKitFactory;

@DaggerGenerated
@QualifierMetadata
public final class AuthorizedWebViewActivity_MembersInjector {
  @InjectedFieldSignature("ru.pelraro.ui.webview.AuthorizedWebViewActivity.cookieKitFactory")
  public static void injectCookieKitFactory(AuthorizedWebViewActivity instance, CookieKitFactory cookieKitFactory) {
    // No null check; a null shows up only when the lateinit field is read.
    instance.cookieKitFactory = cookieKitFactory;
  }
}
