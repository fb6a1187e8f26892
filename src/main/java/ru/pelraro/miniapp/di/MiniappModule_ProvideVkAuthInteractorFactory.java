/*
 * Passes the context, credentials exchanger and analytics straight to
 * MiniappModule.provideVkAuthInteractor and checks that the result is not null before returning
 * it. The caller supplies all three already built.
 */
package ru.pelraro.miniapp.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.credentialsexchanger.core.CredentialsExchanger;
import ru.pelraro.miniapp.MiniappAnalytics;
import ru.pelraro.miniapp.interaction.VkAuthInteractor;

@DaggerGenerated
public final class MiniappModule_ProvideVkAuthInteractorFactory {
  public static VkAuthInteractor provideVkAuthInteractor(Context context, CredentialsExchanger credentialsExchanger, MiniappAnalytics miniappAnalytics) {
    return Preconditions.checkNotNullFromProvides(MiniappModule.INSTANCE.provideVkAuthInteractor(context, credentialsExchanger, miniappAnalytics));
  }
}
