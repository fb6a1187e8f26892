/*
 * One static setter per injected PaymentActivity field; the two write separate fields, so their
 * call order does not matter, and each annotation names its target field.
 */
package ru.pelraro.ui.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.portal.app.adapter.web.configurator.cookie.CookieKitFactory;

@DaggerGenerated
@QualifierMetadata
public final class PaymentActivity_MembersInjector {
  @InjectedFieldSignature("ru.pelraro.ui.webview.PaymentActivity.cookieKitFactory")
  public static void injectCookieKitFactory(PaymentActivity instance, CookieKitFactory cookieKitFactory) {
    // No null check; a null surfaces only when the lateinit field is read.
    instance.cookieKitFactory = cookieKitFactory;
  }

  @InjectedFieldSignature("ru.pelraro.ui.webview.PaymentActivity.messageContainer")
  public static void injectMessageContainer(PaymentActivity instance, MessageContainer messageContainer) {
    instance.messageContainer = messageContainer;
  }
}
