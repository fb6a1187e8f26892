/*
 * Builds MailViewInteractor from DataManager and ContactDataManager through ViewModelModule's
 * object instance. No other factory here takes ContactDataManager, and a null result throws a
 * NullPointerException.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.logic.content.ContactDataManager;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.ui.fragments.mailbox.mailview.MailViewInteractor;

@DaggerGenerated
public final class ViewModelModule_ProvideMailViewInteractorFactory {
  public static MailViewInteractor provideMailViewInteractor(DataManager dataManager, ContactDataManager contactDataManager) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideMailViewInteractor(dataManager, contactDataManager));
  }
}
