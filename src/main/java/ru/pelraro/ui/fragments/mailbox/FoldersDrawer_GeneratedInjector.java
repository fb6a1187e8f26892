/*
 * A single call that injects a given FoldersDrawer's dependencies.
 */
package ru.pelraro.ui.fragments.mailbox;

public interface FoldersDrawer_GeneratedInjector {
  void injectFoldersDrawer(FoldersDrawer foldersDrawer);
}
