/*
 * Component method through which Hilt fills MiniAppsCatalogActivity's injected fields.
 */
package ru.pelraro.miniapp.view;

public interface MiniAppsCatalogActivity_GeneratedInjector {
  void injectMiniAppsCatalogActivity(MiniAppsCatalogActivity miniAppsCatalogActivity);
}
