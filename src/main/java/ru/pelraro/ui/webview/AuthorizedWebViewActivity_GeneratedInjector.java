/*
 * Hilt component contract whose one method injects an AuthorizedWebViewActivity.
 */
package ru.pelraro.ui.webview;

public interface AuthorizedWebViewActivity_GeneratedInjector {
  void injectAuthorizedWebViewActivity(AuthorizedWebViewActivity authorizedWebViewActivity);
}
