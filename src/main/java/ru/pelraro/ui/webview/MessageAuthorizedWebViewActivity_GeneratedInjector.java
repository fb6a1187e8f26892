/*
 * Hilt component contract whose one method injects a MessageAuthorizedWebViewActivity.
 */
package ru.pelraro.ui.webview;

public interface MessageAuthorizedWebViewActivity_GeneratedInjector {
  void injectMessageAuthorizedWebViewActivity(MessageAuthorizedWebViewActivity messageAuthorizedWebViewActivity);
}
