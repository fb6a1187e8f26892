/*
 * Hilt component contract whose one method injects a RedirectActivity.
 */
package ru.pelraro.ui.writemail;

public interface RedirectActivity_GeneratedInjector {
  void injectRedirectActivity(RedirectActivity redirectActivity);
}
