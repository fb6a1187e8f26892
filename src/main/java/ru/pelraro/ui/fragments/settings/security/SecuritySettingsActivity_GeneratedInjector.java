/*
 * Declares the call that injects dependencies into a SecuritySettingsActivity.
 */
package ru.pelraro.ui.fragments.settings.security;

public interface SecuritySettingsActivity_GeneratedInjector {
  void injectSecuritySettingsActivity(SecuritySettingsActivity securitySettingsActivity);
}
