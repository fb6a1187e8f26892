/*
 * Builds the AccountManagerWrapper from the context through BaseModule.INSTANCE, throwing
 * NullPointerException if the module method returns null.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.auth.AccountManagerWrapper;

@DaggerGenerated
public final class BaseModule_ProvideAccountManagerFactory {
  public static AccountManagerWrapper provideAccountManager(Context context) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideAccountManager(context));
  }
}
