/*
 * Calls AdModule's provideAdAnalyticSender with the given context and passes the result through
 * checkNotNullFromProvides, which throws if the provider returned null.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.ui.fragments.adapter.ad.AdAnalyticSender;

@DaggerGenerated
public final class AdModule_ProvideAdAnalyticSenderFactory {
  public static AdAnalyticSender provideAdAnalyticSender(Context context) {
    return Preconditions.checkNotNullFromProvides(AdModule.INSTANCE.provideAdAnalyticSender(context));
  }
}
