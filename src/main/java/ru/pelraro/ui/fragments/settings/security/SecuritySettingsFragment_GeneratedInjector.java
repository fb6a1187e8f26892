/*
 * Declares the call that injects dependencies into a SecuritySettingsFragment.
 */
package ru.pelraro.ui.fragments.settings.security;

public interface SecuritySettingsFragment_GeneratedInjector {
  void injectSecuritySettingsFragment(SecuritySettingsFragment securitySettingsFragment);
}
