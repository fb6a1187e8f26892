/*
 * Lets a component inject the fields of a DeleteAccountFragment.
 */
package ru.pelraro.ui.fragments.mailbox;

public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
