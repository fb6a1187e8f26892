/*
 * Builds PromoSheetProviderFactory through ViewModelModule's object instance from five
 * dependencies, forwarded in order: DataManager, ConfigurationRepository, AccountManagerWrapper,
 * the application Context and SmartSortManager. Its result feeds PromoSheetInteractor's factory,
 * and a null result throws a NullPointerException.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.auth.AccountManagerWrapper;
import ru.pelraro.config.ConfigurationRepository;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.ui.fragments.settings.smartsort.SmartSortManager;
import ru.pelraro.ui.promosheet.PromoSheetProviderFactory;

@DaggerGenerated
public final class ViewModelModule_ProvidePromoSheetProviderFactoryFactory {
  public static PromoSheetProviderFactory providePromoSheetProviderFactory(DataManager dataManager, ConfigurationRepository configurationRepository, AccountManagerWrapper accountManagerWrapper, Context context, SmartSortManager smartSortManager) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providePromoSheetProviderFactory(dataManager, configurationRepository, accountManagerWrapper, context, smartSortManager));
  }
}
