/*
 * Declares the injection entry point that fills an EditNewMailFragment's fields.
 */
package ru.pelraro.ui.fragments.mailbox.newmail;

public interface EditNewMailFragment_GeneratedInjector {
  void injectEditNewMailFragment(EditNewMailFragment editNewMailFragment);
}
