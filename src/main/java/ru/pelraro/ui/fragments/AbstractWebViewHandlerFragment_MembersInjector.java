/*
 * Dagger's member injection for AbstractWebViewHandlerFragment: it assigns the deeplink interactor
 * straight into the public lateinit field.
 */
package ru.pelraro.ui.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.deeplink.DeeplinkInteractor;

@DaggerGenerated
@QualifierMetadata
public final class AbstractWebViewHandlerFragment_MembersInjector {
  /**
   * The signature names the field this setter fills.
   */
  @InjectedFieldSignature("ru.pelraro.ui.fragments.AbstractWebViewHandlerFragment.deeplinkInteractor")
  public static void injectDeeplinkInteractor(AbstractWebViewHandlerFragment instance, DeeplinkInteractor deeplinkInteractor) {
    instance.deeplinkInteractor = deeplinkInteractor;
  }
}
