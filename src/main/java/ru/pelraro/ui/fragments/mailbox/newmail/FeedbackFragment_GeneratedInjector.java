/*
 * Declares the injection entry point that fills a FeedbackFragment's fields.
 */
package ru.pelraro.ui.fragments.mailbox.newmail;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
