/*
 * The entry point through which the Hilt component injects a MailRuLoginActivity.
 */
package ru.pelraro.ui.auth;

public interface MailRuLoginActivity_GeneratedInjector {
  void injectMailRuLoginActivity(MailRuLoginActivity mailRuLoginActivity);
}
