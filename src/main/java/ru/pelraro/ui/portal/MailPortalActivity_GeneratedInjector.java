/*
 * Declares the call that injects dependencies into a MailPortalActivity.
 */
package ru.pelraro.ui.portal;

public interface MailPortalActivity_GeneratedInjector {
  void injectMailPortalActivity(MailPortalActivity mailPortalActivity);
}
