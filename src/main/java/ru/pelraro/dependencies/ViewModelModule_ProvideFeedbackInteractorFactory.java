/*
 * Builds FeedbackInteractor through ViewModelModule's object instance from DataManager,
 * SSLCertificatesManager and ConfigurationRepository. The SSL manager arrives from WebModule's
 * singleton binding, so it is shared even though this interactor is new per call. A null result
 * throws.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.config.ConfigurationRepository;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.ui.fragments.mailbox.newmail.feedback.FeedbackInteractor;
import ru.pelraro.webcomponent.ssl.SSLCertificatesManager;

@DaggerGenerated
public final class ViewModelModule_ProvideFeedbackInteractorFactory {
  public static FeedbackInteractor provideFeedbackInteractor(DataManager dataManager, SSLCertificatesManager sSLCertificatesManager, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideFeedbackInteractor(dataManager, sSLCertificatesManager, configurationRepository));
  }
}
