/*
 * Builds EditNewMailInteractor from DataManager through ViewModelModule's object instance. Each
 * call yields a new interactor, and a null result throws a NullPointerException.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.ui.fragments.mailbox.newmail.edit.EditNewMailInteractor;

@DaggerGenerated
public final class ViewModelModule_ProvideEditNewMailInteractorFactory {
  public static EditNewMailInteractor provideEditNewMailInteractor(DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideEditNewMailInteractor(dataManager));
  }
}
