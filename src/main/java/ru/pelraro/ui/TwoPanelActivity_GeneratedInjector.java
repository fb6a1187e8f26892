/*
 * The entry point through which the Hilt component injects a TwoPanelActivity.
 */
package ru.pelraro.ui;

public interface TwoPanelActivity_GeneratedInjector {
  void injectTwoPanelActivity(TwoPanelActivity twoPanelActivity);
}
