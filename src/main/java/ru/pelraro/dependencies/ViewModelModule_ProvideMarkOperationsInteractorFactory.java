/*
 * Builds MarkOperationsInteractor from DataManager through ViewModelModule's object instance. Each
 * call yields a new interactor, and a null result throws a NullPointerException.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.ui.fragments.mailbox.mailview.MarkOperationsInteractor;

@DaggerGenerated
public final class ViewModelModule_ProvideMarkOperationsInteractorFactory {
  public static MarkOperationsInteractor provideMarkOperationsInteractor(DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideMarkOperationsInteractor(dataManager));
  }
}
