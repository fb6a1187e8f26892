/*
 * Contract Hilt_FoldersSettingsActivity casts its component to, then injects the activity.
 */
package ru.pelraro.ui.settings;

public interface FoldersSettingsActivity_GeneratedInjector {
  void injectFoldersSettingsActivity(FoldersSettingsActivity foldersSettingsActivity);
}
