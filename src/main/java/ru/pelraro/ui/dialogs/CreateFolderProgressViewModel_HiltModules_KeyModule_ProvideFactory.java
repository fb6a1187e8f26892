/*
 * Returns the view model's class name, the key under which Hilt maps its factory.
 */
package ru.pelraro.ui.dialogs;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CreateFolderProgressViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "ru.pelraro.ui.dialogs.CreateFolderProgressViewModel";
  }
}
