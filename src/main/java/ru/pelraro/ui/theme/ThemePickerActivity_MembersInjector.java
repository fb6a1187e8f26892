/*
 * Static setter Dagger uses for ThemePickerActivity.cookieKitFactory; the annotation names the
 * target field.
 */
package ru.pelraro.ui.theme;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.portal.app.adapter.web.configurator.cookie.CookieKitFactory;

@DaggerGenerated
@QualifierMetadata
public final class ThemePickerActivity_MembersInjector {
  @InjectedFieldSignature("ru.pelraro.ui.theme.ThemePickerActivity.cookieKitFactory")
  public static void injectCookieKitFactory(ThemePickerActivity instance, CookieKitFactory cookieKitFactory) {
    // No null check here; a null surfaces only when the lateinit field is read.
    instance.cookieKitFactory = cookieKitFactory;
  }
}
