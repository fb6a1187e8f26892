/*
 * Returns the network manager held by the given DataManager via BaseModule.INSTANCE, throwing
 * NullPointerException through checkNotNullFromProvides if that property is null.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.logic.content.NetworkManager;

@DaggerGenerated
public final class BaseModule_ProvideNetworkManagerFactory {
  public static NetworkManager provideNetworkManager(DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideNetworkManager(dataManager));
  }
}
