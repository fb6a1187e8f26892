/*
 * Declares the injection entry point that fills a ForwardMailFragment's fields.
 */
package ru.pelraro.ui.fragments.mailbox.newmail;

public interface ForwardMailFragment_GeneratedInjector {
  void injectForwardMailFragment(ForwardMailFragment forwardMailFragment);
}
