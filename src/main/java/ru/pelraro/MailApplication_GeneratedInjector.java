/*
 * Hilt_MailApplication.onCreate casts the application's Hilt component to this to inject
 * MailApplication's fields.
 */
package ru.pelraro;

public interface MailApplication_GeneratedInjector {
  void injectMailApplication(MailApplication mailApplication);
}
