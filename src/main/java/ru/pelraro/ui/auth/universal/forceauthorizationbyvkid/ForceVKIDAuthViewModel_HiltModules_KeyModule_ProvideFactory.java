/*
 * Supplies ForceVKIDAuthViewModel's fully qualified class name as its key in Hilt's view model key
 * set.
 */
package ru.pelraro.ui.auth.universal.forceauthorizationbyvkid;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ForceVKIDAuthViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "ru.pelraro.ui.auth.universal.forceauthorizationbyvkid.ForceVKIDAuthViewModel";
  }
}
