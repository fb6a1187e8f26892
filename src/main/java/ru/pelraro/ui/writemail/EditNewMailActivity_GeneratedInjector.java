/*
 * Hilt component contract whose one method injects an EditNewMailActivity.
 */
package ru.pelraro.ui.writemail;

public interface EditNewMailActivity_GeneratedInjector {
  void injectEditNewMailActivity(EditNewMailActivity editNewMailActivity);
}
