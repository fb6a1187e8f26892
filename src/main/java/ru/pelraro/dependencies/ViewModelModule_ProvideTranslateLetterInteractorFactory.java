/*
 * Builds TranslateLetterInteractor from DataManager and MailAppAnalytics through ViewModelModule's
 * object instance, in that order. Each call yields a new interactor, and a null result throws a
 * NullPointerException.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.analytics.MailAppAnalytics;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.ui.fragments.mailbox.translate.TranslateLetterInteractor;

@DaggerGenerated
public final class ViewModelModule_ProvideTranslateLetterInteractorFactory {
  public static TranslateLetterInteractor provideTranslateLetterInteractor(DataManager dataManager, MailAppAnalytics mailAppAnalytics) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideTranslateLetterInteractor(dataManager, mailAppAnalytics));
  }
}
