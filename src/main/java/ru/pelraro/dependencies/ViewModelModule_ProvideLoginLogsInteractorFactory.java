/*
 * Builds LoginLogsInteractor through ViewModelModule's object instance with the application
 * Context first and DataManager second, matching the module method's parameter order. A null
 * result throws a NullPointerException.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.ui.auth.universal.logscollector.LoginLogsInteractor;

@DaggerGenerated
public final class ViewModelModule_ProvideLoginLogsInteractorFactory {
  public static LoginLogsInteractor provideLoginLogsInteractor(Context context, DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideLoginLogsInteractor(context, dataManager));
  }
}
