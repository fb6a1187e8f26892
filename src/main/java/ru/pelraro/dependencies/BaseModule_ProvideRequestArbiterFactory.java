/*
 * Returns the RequestArbiter read from CommonDataManager for the context via BaseModule.INSTANCE,
 * throwing NullPointerException on a null result.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.arbiter.RequestArbiter;

@DaggerGenerated
public final class BaseModule_ProvideRequestArbiterFactory {
  public static RequestArbiter provideRequestArbiter(Context context) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideRequestArbiter(context));
  }
}
