/*
 * Dagger's member injection for AbstractDialogAccessFragment: it assigns the executor straight
 * into its public lateinit field.
 */
package ru.pelraro.ui.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.logic.profile.AuthOperationExecutor;

@DaggerGenerated
@QualifierMetadata
public final class AbstractDialogAccessFragment_MembersInjector {
  /**
   * The signature names the field this setter fills.
   */
  @InjectedFieldSignature("ru.pelraro.ui.fragments.AbstractDialogAccessFragment.authOperationExecutor")
  public static void injectAuthOperationExecutor(AbstractDialogAccessFragment instance, AuthOperationExecutor authOperationExecutor) {
    instance.authOperationExecutor = authOperationExecutor;
  }
}
