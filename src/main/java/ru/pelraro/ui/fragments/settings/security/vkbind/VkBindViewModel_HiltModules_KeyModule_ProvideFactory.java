/*
 * Returns VkBindViewModel's fully qualified class name, the string Hilt uses as that view model's
 * key.
 */
package ru.pelraro.ui.fragments.settings.security.vkbind;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class VkBindViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "ru.pelraro.ui.fragments.settings.security.vkbind.VkBindViewModel";
  }
}
