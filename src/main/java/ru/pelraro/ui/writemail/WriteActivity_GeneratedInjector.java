/*
 * Hilt component contract whose one method injects a WriteActivity.
 */
package ru.pelraro.ui.writemail;

public interface WriteActivity_GeneratedInjector {
  void injectWriteActivity(WriteActivity writeActivity);
}
