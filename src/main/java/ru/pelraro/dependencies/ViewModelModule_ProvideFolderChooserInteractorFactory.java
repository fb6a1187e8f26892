/*
 * Builds FolderChooserInteractor from DataManager and MailAppAnalytics through ViewModelModule's
 * object instance, in that order. Nothing is cached between calls, and a null result throws a
 * NullPointerException.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.analytics.MailAppAnalytics;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.ui.folder.chooser.FolderChooserInteractor;

@DaggerGenerated
public final class ViewModelModule_ProvideFolderChooserInteractorFactory {
  public static FolderChooserInteractor provideFolderChooserInteractor(DataManager dataManager, MailAppAnalytics mailAppAnalytics) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideFolderChooserInteractor(dataManager, mailAppAnalytics));
  }
}
