/*
 * Returns the DataManager obtained from CommonDataManager.from via BaseModule.INSTANCE, rejecting
 * a null result with a NullPointerException.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.logic.content.DataManager;

@DaggerGenerated
public final class BaseModule_ProvideDataManagerFactory {
  public static DataManager provideDataManager(Context context) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideDataManager(context));
  }
}
