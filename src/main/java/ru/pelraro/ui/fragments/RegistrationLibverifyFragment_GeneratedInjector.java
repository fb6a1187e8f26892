/*
 * The component implements this so Hilt can inject a RegistrationLibverifyFragment.
 */
package ru.pelraro.ui.fragments;

public interface RegistrationLibverifyFragment_GeneratedInjector {
  void injectRegistrationLibverifyFragment(RegistrationLibverifyFragment registrationLibverifyFragment);
}
