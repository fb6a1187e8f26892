/*
 * The entry point through which the Hilt component injects a ReadThreadMailsActivity.
 */
package ru.pelraro.ui;

public interface ReadThreadMailsActivity_GeneratedInjector {
  void injectReadThreadMailsActivity(ReadThreadMailsActivity readThreadMailsActivity);
}
