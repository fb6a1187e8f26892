/*
 * Returns MiniappModule's VkMiniappInteractor, checked not null; it takes no arguments because the
 * module's method takes none.
 */
package ru.pelraro.miniapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.miniapp.interaction.VkMiniappInteractor;

@DaggerGenerated
public final class MiniappModule_ProvideVkMiniappInteractorFactory {
  public static VkMiniappInteractor provideVkMiniappInteractor() {
    return Preconditions.checkNotNullFromProvides(MiniappModule.INSTANCE.provideVkMiniappInteractor());
  }
}
