/*
 * Returns the view model's class name, which Hilt uses as its factory map key.
 */
package ru.pelraro.ui.dialogs.spam;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ConfirmMarkSpamViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "ru.pelraro.ui.dialogs.spam.ConfirmMarkSpamViewModel";
  }
}
