/*
 * The component implements this so Hilt can inject an AbstractDialogAccessFragment.
 */
package ru.pelraro.ui.fragments;

public interface AbstractDialogAccessFragment_GeneratedInjector {
  void injectAbstractDialogAccessFragment(AbstractDialogAccessFragment abstractDialogAccessFragment);
}
