/*
 * Declares one entry point that takes a BaseMailActivity for member injection.
 */
package ru.pelraro.ui;

public interface BaseMailActivity_GeneratedInjector {
  void injectBaseMailActivity(BaseMailActivity baseMailActivity);
}
