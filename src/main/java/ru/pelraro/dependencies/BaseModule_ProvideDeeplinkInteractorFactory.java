/*
 * Builds a DeeplinkInteractor from the context through BaseModule.INSTANCE and throws
 * NullPointerException if the module method returns null.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.deeplink.DeeplinkInteractor;

@DaggerGenerated
public final class BaseModule_ProvideDeeplinkInteractorFactory {
  public static DeeplinkInteractor provideDeeplinkInteractor(Context context) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideDeeplinkInteractor(context));
  }
}
