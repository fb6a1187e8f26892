/*
 * Gives the view model's fully qualified class name, the string Hilt uses as its view model key.
 */
package ru.pelraro.ui.auth.universal.vkidbindpromo;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class VKIDBindEmailPromoViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "ru.pelraro.ui.auth.universal.vkidbindpromo.VKIDBindEmailPromoViewModel";
  }
}
