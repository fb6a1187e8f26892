/*
 * The entry point through which the Hilt component injects a CallsChatActivity.
 */
package ru.pelraro.ui.calls;

public interface CallsChatActivity_GeneratedInjector {
  void injectCallsChatActivity(CallsChatActivity callsChatActivity);
}
