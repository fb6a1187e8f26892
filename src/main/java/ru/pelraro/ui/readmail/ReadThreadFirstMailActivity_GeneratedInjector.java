/*
 * Declares the call that injects dependencies into a ReadThreadFirstMailActivity.
 */
package ru.pelraro.ui.readmail;

public interface ReadThreadFirstMailActivity_GeneratedInjector {
  void injectReadThreadFirstMailActivity(ReadThreadFirstMailActivity readThreadFirstMailActivity);
}
