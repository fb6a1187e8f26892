/*
 * Hilt component contract whose one method injects a ThemePickerActivity.
 */
package ru.pelraro.ui.theme;

public interface ThemePickerActivity_GeneratedInjector {
  void injectThemePickerActivity(ThemePickerActivity themePickerActivity);
}
