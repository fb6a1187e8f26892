/*
 * Returns the view model's fully qualified class name, its key among Hilt's view models.
 */
package ru.pelraro.ui.auth.universal;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OneTapRegViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "ru.pelraro.ui.auth.universal.OneTapRegViewModel";
  }
}
