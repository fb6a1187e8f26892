/*
 * Hilt component contract whose one method injects a MailToMySelfActivity.
 */
package ru.pelraro.ui.writemail;

public interface MailToMySelfActivity_GeneratedInjector {
  void injectMailToMySelfActivity(MailToMySelfActivity mailToMySelfActivity);
}
