/*
 * The component implements this so Hilt can inject a CleanFolderDialog.
 */
package ru.pelraro.ui.dialogs.cleanfolder.presentation;

public interface CleanFolderDialog_GeneratedInjector {
  void injectCleanFolderDialog(CleanFolderDialog cleanFolderDialog);
}
