/*
 * Assigns the injected AuthOperationExecutor to a MailsAbstractFragment. The field is
 * package-visible, so this static method in the same package can write it directly.
 */
package ru.pelraro.ui.fragments.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.logic.profile.AuthOperationExecutor;

@DaggerGenerated
@QualifierMetadata
public final class MailsAbstractFragment_MembersInjector {
  @InjectedFieldSignature("ru.pelraro.ui.fragments.mailbox.MailsAbstractFragment.authOperationExecutor")
  public static void injectAuthOperationExecutor(MailsAbstractFragment instance, AuthOperationExecutor authOperationExecutor) {
    instance.authOperationExecutor = authOperationExecutor;
  }
}
