/*
 * Builds PromoSheetInteractor through ViewModelModule's object instance. Its
 * PromoSheetProviderFactory argument is the one that ProvidePromoSheetProviderFactoryFactory
 * builds, and DataManager comes second. A null result throws a NullPointerException.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.ui.fragments.mailbox.PromoSheetInteractor;
import ru.pelraro.ui.promosheet.PromoSheetProviderFactory;

@DaggerGenerated
public final class ViewModelModule_ProvidePromoSheetInteractorFactory {
  public static PromoSheetInteractor providePromoSheetInteractor(PromoSheetProviderFactory promoSheetProviderFactory, DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providePromoSheetInteractor(promoSheetProviderFactory, dataManager));
  }
}
