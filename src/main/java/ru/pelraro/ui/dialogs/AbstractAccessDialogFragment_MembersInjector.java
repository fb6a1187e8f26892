/*
 * Dagger's member injection for AbstractAccessDialogFragment: it writes the executor straight into
 * the field, which is why that field is public and lateinit.
 */
package ru.pelraro.ui.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.logic.profile.AuthOperationExecutor;

@DaggerGenerated
@QualifierMetadata
public final class AbstractAccessDialogFragment_MembersInjector {
  /**
   * The signature ties this setter to the field it fills.
   */
  @InjectedFieldSignature("ru.pelraro.ui.dialogs.AbstractAccessDialogFragment.authOperationExecutor")
  public static void injectAuthOperationExecutor(AbstractAccessDialogFragment instance, AuthOperationExecutor authOperationExecutor) {
    instance.authOperationExecutor = authOperationExecutor;
  }
}
