/*
 * Hilt component contract whose one method injects a FeedbackActivity.
 */
package ru.pelraro.ui.writemail;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
