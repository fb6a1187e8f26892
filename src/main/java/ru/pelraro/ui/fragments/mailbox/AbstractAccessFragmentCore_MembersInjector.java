/*
 * Sets the injected authOperationExecutor of an AbstractAccessFragmentCore by direct field
 * assignment, so the lateinit property must stay visible to this class.
 */
package ru.pelraro.ui.fragments.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.logic.profile.AuthOperationExecutor;

@DaggerGenerated
@QualifierMetadata
public final class AbstractAccessFragmentCore_MembersInjector {
  /**
   * The signature names the field this setter fills.
   */
  @InjectedFieldSignature("ru.pelraro.ui.fragments.mailbox.AbstractAccessFragmentCore.authOperationExecutor")
  public static void injectAuthOperationExecutor(AbstractAccessFragmentCore instance, AuthOperationExecutor authOperationExecutor) {
    instance.authOperationExecutor = authOperationExecutor;
  }
}
