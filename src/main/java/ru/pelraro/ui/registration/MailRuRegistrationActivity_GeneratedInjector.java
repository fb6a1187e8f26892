/*
 * Declares the call that injects dependencies into a MailRuRegistrationActivity.
 */
package ru.pelraro.ui.registration;

public interface MailRuRegistrationActivity_GeneratedInjector {
  void injectMailRuRegistrationActivity(MailRuRegistrationActivity mailRuRegistrationActivity);
}
