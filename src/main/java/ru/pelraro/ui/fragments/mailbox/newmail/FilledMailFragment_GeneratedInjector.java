/*
 * Declares the injection entry point that fills a FilledMailFragment's fields.
 */
package ru.pelraro.ui.fragments.mailbox.newmail;

public interface FilledMailFragment_GeneratedInjector {
  void injectFilledMailFragment(FilledMailFragment filledMailFragment);
}
