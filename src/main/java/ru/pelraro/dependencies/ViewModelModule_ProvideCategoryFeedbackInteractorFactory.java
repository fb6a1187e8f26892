/*
 * Builds MailCategoryFeedbackInteractor through ViewModelModule's object instance, forwarding
 * DataManager, MailAppAnalytics and the application Context in that order. The method keeps the
 * module's shorter CategoryFeedback name, and a null result throws a NullPointerException.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.analytics.MailAppAnalytics;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.ui.fragments.mailbox.plates.categoryfeedback.MailCategoryFeedbackInteractor;

@DaggerGenerated
public final class ViewModelModule_ProvideCategoryFeedbackInteractorFactory {
  public static MailCategoryFeedbackInteractor provideCategoryFeedbackInteractor(DataManager dataManager, MailAppAnalytics mailAppAnalytics, Context context) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideCategoryFeedbackInteractor(dataManager, mailAppAnalytics, context));
  }
}
