/*
 * Builds TimeSpentSessionTracker from the storage that BaseModule's factory supplies, through
 * MiniappFeatureModule's object instance. It keeps no cache itself and throws a
 * NullPointerException on a null result.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.timespent.storage.TimeSpentTrackerStorage;
import ru.pelraro.timespent.tracker.TimeSpentSessionTracker;

@DaggerGenerated
public final class MiniappFeatureModule_ProvideTimeSpentSessionTrackerFactory {
  public static TimeSpentSessionTracker provideTimeSpentSessionTracker(TimeSpentTrackerStorage timeSpentTrackerStorage) {
    return Preconditions.checkNotNullFromProvides(MiniappFeatureModule.INSTANCE.provideTimeSpentSessionTracker(timeSpentTrackerStorage));
  }
}
