/*
 * Declares the call that injects dependencies into a RegistrationPhoneActivity.
 */
package ru.pelraro.ui.registration;

public interface RegistrationPhoneActivity_GeneratedInjector {
  void injectRegistrationPhoneActivity(RegistrationPhoneActivity registrationPhoneActivity);
}
