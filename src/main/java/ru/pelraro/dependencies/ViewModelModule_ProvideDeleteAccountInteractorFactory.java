/*
 * Builds DeleteAccountInteractor from DataManager, NetworkManager and MailAppAnalytics through
 * ViewModelModule's object instance, in the constructor's order. It keeps nothing between calls,
 * so each call yields a new interactor. A null result throws a NullPointerException.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.analytics.MailAppAnalytics;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.logic.content.NetworkManager;
import ru.pelraro.ui.fragments.mailbox.DeleteAccountInteractor;

@DaggerGenerated
public final class ViewModelModule_ProvideDeleteAccountInteractorFactory {
  public static DeleteAccountInteractor provideDeleteAccountInteractor(DataManager dataManager, NetworkManager networkManager, MailAppAnalytics mailAppAnalytics) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideDeleteAccountInteractor(dataManager, networkManager, mailAppAnalytics));
  }
}
