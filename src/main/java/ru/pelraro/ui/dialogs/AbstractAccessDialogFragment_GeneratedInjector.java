/*
 * The component implements this so Hilt can inject an AbstractAccessDialogFragment.
 */
package ru.pelraro.ui.dialogs;

public interface AbstractAccessDialogFragment_GeneratedInjector {
  void injectAbstractAccessDialogFragment(AbstractAccessDialogFragment abstractAccessDialogFragment);
}
