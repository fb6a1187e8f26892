/*
 * Hilt component contract whose one method injects a DraftActivity.
 */
package ru.pelraro.ui.writemail;

public interface DraftActivity_GeneratedInjector {
  void injectDraftActivity(DraftActivity draftActivity);
}
