/*
 * Returns the contact data manager held by the given DataManager via BaseModule.INSTANCE; a null
 * property surfaces here as a NullPointerException from checkNotNullFromProvides.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.logic.content.ContactDataManager;
import ru.pelraro.logic.content.DataManager;

@DaggerGenerated
public final class BaseModule_ProvideContactDataManagerFactory {
  public static ContactDataManager provideContactDataManager(DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideContactDataManager(dataManager));
  }
}
