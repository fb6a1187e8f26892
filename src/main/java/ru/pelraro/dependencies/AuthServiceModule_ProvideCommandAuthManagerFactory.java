/*
 * Builds the CommandAuthManager by calling the passed AuthServiceModule instance with the context,
 * throwing NullPointerException if the module method returns null.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.serverapi.CommandAuthManager;

@DaggerGenerated
public final class AuthServiceModule_ProvideCommandAuthManagerFactory {
  public static CommandAuthManager provideCommandAuthManager(AuthServiceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommandAuthManager(context));
  }
}
