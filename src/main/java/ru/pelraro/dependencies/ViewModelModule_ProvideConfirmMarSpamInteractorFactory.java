/*
 * Builds ConfirmMarkSpamInteractor from DataManager through ViewModelModule's object instance. The
 * class is named after provideConfirmMarSpamInteractor rather than the returned type, and a null
 * result throws.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.ui.dialogs.spam.ConfirmMarkSpamInteractor;

@DaggerGenerated
public final class ViewModelModule_ProvideConfirmMarSpamInteractorFactory {
  public static ConfirmMarkSpamInteractor provideConfirmMarSpamInteractor(DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideConfirmMarSpamInteractor(dataManager));
  }
}
