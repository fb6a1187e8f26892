/*
 * Gets a MyTargetBannerCache from AdModule's provider and checks with checkNotNullFromProvides
 * that it is not null.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.ads.ui.folder.mytarget.MyTargetBannerCache;

@DaggerGenerated
public final class AdModule_ProvideMyTargetBannerCacheFactory {
  public static MyTargetBannerCache provideMyTargetBannerCache() {
    return Preconditions.checkNotNullFromProvides(AdModule.INSTANCE.provideMyTargetBannerCache());
  }
}
