/*
 * Hilt component contract whose one method injects a FilledMailActivity.
 */
package ru.pelraro.ui.writemail;

public interface FilledMailActivity_GeneratedInjector {
  void injectFilledMailActivity(FilledMailActivity filledMailActivity);
}
