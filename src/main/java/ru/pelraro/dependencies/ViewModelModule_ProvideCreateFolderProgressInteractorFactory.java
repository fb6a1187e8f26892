/*
 * Returns the CreateFolderProgressInteractor interface from DataManager through ViewModelModule's
 * object instance. The module builds the Impl class over DataManager's folders repository, and a
 * null result throws a NullPointerException.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.ui.dialogs.CreateFolderProgressInteractor;

@DaggerGenerated
public final class ViewModelModule_ProvideCreateFolderProgressInteractorFactory {
  public static CreateFolderProgressInteractor provideCreateFolderProgressInteractor(DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideCreateFolderProgressInteractor(dataManager));
  }
}
