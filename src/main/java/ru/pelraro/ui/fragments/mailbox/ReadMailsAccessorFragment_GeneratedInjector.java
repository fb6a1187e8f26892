/*
 * Declares the injection entry point that fills a ReadMailsAccessorFragment's fields.
 */
package ru.pelraro.ui.fragments.mailbox;

public interface ReadMailsAccessorFragment_GeneratedInjector {
  void injectReadMailsAccessorFragment(ReadMailsAccessorFragment readMailsAccessorFragment);
}
