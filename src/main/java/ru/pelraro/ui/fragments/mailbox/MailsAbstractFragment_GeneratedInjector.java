/*
 * Hilt_MailsAbstractFragment casts its component to this to inject the fragment.
 */
package ru.pelraro.ui.fragments.mailbox;

public interface MailsAbstractFragment_GeneratedInjector {
  void injectMailsAbstractFragment(MailsAbstractFragment mailsAbstractFragment);
}
