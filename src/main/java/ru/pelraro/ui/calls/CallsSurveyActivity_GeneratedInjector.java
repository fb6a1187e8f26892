/*
 * The entry point through which the Hilt component injects a CallsSurveyActivity.
 */
package ru.pelraro.ui.calls;

public interface CallsSurveyActivity_GeneratedInjector {
  void injectCallsSurveyActivity(CallsSurveyActivity callsSurveyActivity);
}
