/*
 * Builds a StringResolver from the context through BaseModule.INSTANCE and throws
 * NullPointerException if the module method returns null.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.util.StringResolver;

@DaggerGenerated
public final class BaseModule_ProvideStringResolverFactory {
  public static StringResolver provideStringResolver(Context context) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideStringResolver(context));
  }
}
