/*
 * Declares one entry point that takes a CommonReadActivity for member injection.
 */
package ru.pelraro.ui;

public interface CommonReadActivity_GeneratedInjector {
  void injectCommonReadActivity(CommonReadActivity commonReadActivity);
}
