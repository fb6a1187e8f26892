/*
 * Returns FoldersWatcherViewModel's fully qualified class name, Hilt's string key for that view
 * model.
 */
package ru.pelraro.ui.quickactions.folders;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FoldersWatcherViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "ru.pelraro.ui.quickactions.folders.FoldersWatcherViewModel";
  }
}
