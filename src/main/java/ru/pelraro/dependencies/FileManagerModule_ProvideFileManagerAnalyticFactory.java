/*
 * Builds FileManagerAnalytic by calling the provider on a module instance that the caller
 * supplies, because FileManagerModule is a class rather than an object. A null result throws.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.analytics.MailAnalytics;
import ru.pelraro.filemanager.FileManagerAnalytic;

@DaggerGenerated
public final class FileManagerModule_ProvideFileManagerAnalyticFactory {
  public static FileManagerAnalytic provideFileManagerAnalytic(FileManagerModule instance, MailAnalytics mailAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileManagerAnalytic(mailAnalytics));
  }
}
