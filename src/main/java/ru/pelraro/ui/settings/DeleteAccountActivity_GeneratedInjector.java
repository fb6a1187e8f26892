/*
 * Declares the call that injects dependencies into a DeleteAccountActivity.
 */
package ru.pelraro.ui.settings;

public interface DeleteAccountActivity_GeneratedInjector {
  void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
