/*
 * Obtains a MailFeatureProvider for the given context and DataManager from
 * AuthViewModelModule.INSTANCE. No caching happens here, and a null result raises
 * NullPointerException through checkNotNullFromProvides.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.util.feature.MailFeatureProvider;

@DaggerGenerated
public final class AuthViewModelModule_ProvideMailFeatureProviderFactory {
  public static MailFeatureProvider provideMailFeatureProvider(Context context, DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(AuthViewModelModule.INSTANCE.provideMailFeatureProvider(context, dataManager));
  }
}
