/*
 * Builds FilledMailInteractor from DataManager through ViewModelModule's object instance. Each
 * call yields a new interactor, and a null result throws a NullPointerException.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.ui.fragments.mailbox.newmail.filled.FilledMailInteractor;

@DaggerGenerated
public final class ViewModelModule_ProvideFilledMailInteractorFactory {
  public static FilledMailInteractor provideFilledMailInteractor(DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideFilledMailInteractor(dataManager));
  }
}
