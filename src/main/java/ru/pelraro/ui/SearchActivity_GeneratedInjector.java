/*
 * The entry point through which the Hilt component injects a SearchActivity.
 */
package ru.pelraro.ui;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
