/*
 * Hilt component contract whose one method injects a ForwardActivity.
 */
package ru.pelraro.ui.writemail;

public interface ForwardActivity_GeneratedInjector {
  void injectForwardActivity(ForwardActivity forwardActivity);
}
