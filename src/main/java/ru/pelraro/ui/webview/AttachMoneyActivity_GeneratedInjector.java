/*
 * Hilt component contract whose one method injects an AttachMoneyActivity.
 */
package ru.pelraro.ui.webview;

public interface AttachMoneyActivity_GeneratedInjector {
  void injectAttachMoneyActivity(AttachMoneyActivity attachMoneyActivity);
}
