/*
 * Declares the call that injects dependencies into a ConfirmationMailRuActivity.
 */
package ru.pelraro.ui.registration;

public interface ConfirmationMailRuActivity_GeneratedInjector {
  void injectConfirmationMailRuActivity(ConfirmationMailRuActivity confirmationMailRuActivity);
}
