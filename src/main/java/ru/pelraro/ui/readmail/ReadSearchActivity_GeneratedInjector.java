/*
 * Declares the call that injects dependencies into a ReadSearchActivity.
 */
package ru.pelraro.ui.readmail;

public interface ReadSearchActivity_GeneratedInjector {
  void injectReadSearchActivity(ReadSearchActivity readSearchActivity);
}
