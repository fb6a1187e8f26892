/*
 * Assigns MailPortalActivity's two injected lateinit fields directly, with one static method per
 * field, each tagged with the field's full name. Until the matching method has run, reading that
 * property throws UninitializedPropertyAccessException, so injection must happen before the
 * activity uses either manager.
 */
package ru.pelraro.ui.portal;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.logic.profile.AuthOperationExecutor;
import ru.pelraro.webcomponent.ssl.SSLCertificatesManager;

@DaggerGenerated
@QualifierMetadata
public final class MailPortalActivity_MembersInjector {
  @InjectedFieldSignature("ru.pelraro.ui.portal.MailPortalActivity.sSLCertificatesManager")
  public static void injectSSLCertificatesManager(MailPortalActivity instance, SSLCertificatesManager sSLCertificatesManager) {
    instance.sSLCertificatesManager = sSLCertificatesManager;
  }

  @InjectedFieldSignature("ru.pelraro.ui.portal.MailPortalActivity.authOperationExecutor")
  public static void injectAuthOperationExecutor(MailPortalActivity instance, AuthOperationExecutor authOperationExecutor) {
    instance.authOperationExecutor = authOperationExecutor;
  }
}
