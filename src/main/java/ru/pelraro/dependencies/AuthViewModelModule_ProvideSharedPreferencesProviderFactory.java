/*
 * Builds a SharedPreferencesProvider from the context through AuthViewModelModule.INSTANCE and
 * rejects a null return with NullPointerException via checkNotNullFromProvides.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.util.shared_prefs.SharedPreferencesProvider;

@DaggerGenerated
public final class AuthViewModelModule_ProvideSharedPreferencesProviderFactory {
  public static SharedPreferencesProvider provideSharedPreferencesProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(AuthViewModelModule.INSTANCE.provideSharedPreferencesProvider(context));
  }
}
