/*
 * The component implements this so Hilt can inject a CreateFolderProgress.
 */
package ru.pelraro.ui.dialogs;

public interface CreateFolderProgress_GeneratedInjector {
  void injectCreateFolderProgress(CreateFolderProgress createFolderProgress);
}
