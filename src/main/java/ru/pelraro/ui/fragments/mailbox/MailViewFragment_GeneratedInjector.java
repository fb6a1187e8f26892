/*
 * Hilt_MailViewFragment casts its component to this to inject the fragment.
 */
package ru.pelraro.ui.fragments.mailbox;

public interface MailViewFragment_GeneratedInjector {
  void injectMailViewFragment(MailViewFragment mailViewFragment);
}
