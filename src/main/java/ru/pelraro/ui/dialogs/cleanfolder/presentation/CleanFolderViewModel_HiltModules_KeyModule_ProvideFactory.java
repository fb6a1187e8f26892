/*
 * Returns the view model's class name, the key under which Hilt maps its factory.
 */
package ru.pelraro.ui.dialogs.cleanfolder.presentation;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CleanFolderViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "ru.pelraro.ui.dialogs.cleanfolder.presentation.CleanFolderViewModel";
  }
}
