/*
 * Returns the view model's class name, which Hilt uses as its factory map key.
 */
package ru.pelraro.ui.folder.chooser;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FolderChooserViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "ru.pelraro.ui.folder.chooser.FolderChooserViewModel";
  }
}
