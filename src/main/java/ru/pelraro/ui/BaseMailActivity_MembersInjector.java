/*
 * Static helpers that each store one collaborator straight into the matching BaseMailActivity
 * property; Java can write it directly because a lateinit property's backing field is as visible
 * as its setter. The four calls are independent and may run in any order, and each annotation
 * names the Kotlin field it writes. Nothing is checked: a null passed in is stored as is, and the
 * property then reads as not initialized.
 */
package ru.pelraro.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.deeplink.DeeplinkInteractor;
import ru.pelraro.logic.profile.AuthOperationExecutor;
import ru.pelraro.logic.universallink.UniversalLinkManager;
import ru.pelraro.webcomponent.ssl.SSLCertificatesManager;

@DaggerGenerated
@QualifierMetadata
public final class BaseMailActivity_MembersInjector {
  @InjectedFieldSignature("ru.pelraro.ui.BaseMailActivity.sSLCertificatesManager")
  public static void injectSSLCertificatesManager(BaseMailActivity instance, SSLCertificatesManager sSLCertificatesManager) {
    // Overwrites any value set earlier.
    instance.sSLCertificatesManager = sSLCertificatesManager;
  }

  @InjectedFieldSignature("ru.pelraro.ui.BaseMailActivity.deeplinkInteractor")
  public static void injectDeeplinkInteractor(BaseMailActivity instance, DeeplinkInteractor deeplinkInteractor) {
    instance.deeplinkInteractor = deeplinkInteractor;
  }

  @InjectedFieldSignature("ru.pelraro.ui.BaseMailActivity.universalLinkManager")
  public static void injectUniversalLinkManager(BaseMailActivity instance, UniversalLinkManager universalLinkManager) {
    instance.universalLinkManager = universalLinkManager;
  }

  @InjectedFieldSignature("ru.pelraro.ui.BaseMailActivity.authOperationExecutor")
  public static void injectAuthOperationExecutor(BaseMailActivity instance, AuthOperationExecutor authOperationExecutor) {
    instance.authOperationExecutor = authOperationExecutor;
  }
}
