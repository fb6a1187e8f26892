/*
 * Supplies the UniversalLinkManager binding by passing the context to BaseModule's single
 * instance. checkNotNullFromProvides throws a NullPointerException if that instance returns null.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.logic.universallink.UniversalLinkManager;

@DaggerGenerated
public final class BaseModule_ProvideUniversalLinkManagerFactory {
  public static UniversalLinkManager provideUniversalLinkManager(Context context) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideUniversalLinkManager(context));
  }
}
