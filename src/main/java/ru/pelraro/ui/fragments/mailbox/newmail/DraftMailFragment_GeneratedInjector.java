/*
 * Declares the injection entry point that fills a DraftMailFragment's fields.
 */
package ru.pelraro.ui.fragments.mailbox.newmail;

public interface DraftMailFragment_GeneratedInjector {
  void injectDraftMailFragment(DraftMailFragment draftMailFragment);
}
