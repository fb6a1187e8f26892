/*
 * Builds a VkAccountProvider from the context through AuthViewModelModule.INSTANCE and throws
 * NullPointerException if the module method returns null.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.util.vk_account.VkAccountProvider;

@DaggerGenerated
public final class AuthViewModelModule_ProvideVkAccountProviderFactory {
  public static VkAccountProvider provideVkAccountProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(AuthViewModelModule.INSTANCE.provideVkAccountProvider(context));
  }
}
