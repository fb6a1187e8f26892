/*
 * Component method through which Hilt injects MiniappActivity.
 */
package ru.pelraro.miniapp.view;

public interface MiniappActivity_GeneratedInjector {
  void injectMiniappActivity(MiniappActivity miniappActivity);
}
