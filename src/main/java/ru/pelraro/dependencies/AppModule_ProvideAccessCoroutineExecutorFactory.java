/*
 * Static helper that builds the AccessCoroutineExecutor through AppModule.INSTANCE and passes the
 * result through checkNotNullFromProvides, which throws NullPointerException if the module method
 * returns null.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.analytics.MailAppAnalytics;
import ru.pelraro.interactor.AccessCoroutineExecutor;
import ru.pelraro.logic.content.DataManager;

@DaggerGenerated
public final class AppModule_ProvideAccessCoroutineExecutorFactory {
  public static AccessCoroutineExecutor provideAccessCoroutineExecutor(DataManager dataManager, MailAppAnalytics mailAppAnalytics) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAccessCoroutineExecutor(dataManager, mailAppAnalytics));
  }
}
