/*
 * The entry point through which the Hilt component injects a SlideStackActivity.
 */
package ru.pelraro.ui;

public interface SlideStackActivity_GeneratedInjector {
  void injectSlideStackActivity(SlideStackActivity slideStackActivity);
}
