/*
 * Supplies the TimeSpentTrackerStorage binding by passing the context to BaseModule's single
 * instance. A null result throws a NullPointerException.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.timespent.storage.TimeSpentTrackerStorage;

@DaggerGenerated
public final class BaseModule_ProvideTimeSpentTrackerStorageFactory {
  public static TimeSpentTrackerStorage provideTimeSpentTrackerStorage(Context context) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideTimeSpentTrackerStorage(context));
  }
}
