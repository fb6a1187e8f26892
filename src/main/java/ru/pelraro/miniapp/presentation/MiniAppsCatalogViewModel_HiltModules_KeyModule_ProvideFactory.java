/*
 * Supplies MiniAppsCatalogViewModel's fully qualified class name as its Hilt view model key.
 */
package ru.pelraro.miniapp.presentation;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MiniAppsCatalogViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "ru.pelraro.miniapp.presentation.MiniAppsCatalogViewModel";
  }
}
