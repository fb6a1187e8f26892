/*
 * Builds a VkSdkProvider from the context via AuthViewModelModule.INSTANCE, throwing
 * NullPointerException through checkNotNullFromProvides on a null result.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.ui.auth.universal.forceauthorizationbyvkid.VkSdkProvider;

@DaggerGenerated
public final class AuthViewModelModule_ProvideVkSdkProviderFactory {
  public static VkSdkProvider provideVkSdkProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(AuthViewModelModule.INSTANCE.provideVkSdkProvider(context));
  }
}
