/*
 * Hilt component contract whose one method injects a ChangePasswordActivity.
 */
package ru.pelraro.ui.webview;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
