/*
 * Returns DataManager's folders repository through ViewModelModule's object instance and builds
 * nothing new. A null repository throws a NullPointerException here rather than later, when it is
 * used.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.logic.content.impl.FoldersRepository;

@DaggerGenerated
public final class ViewModelModule_ProvideFoldersRepositoryFactory {
  public static FoldersRepository provideFoldersRepository(DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideFoldersRepository(dataManager));
  }
}
