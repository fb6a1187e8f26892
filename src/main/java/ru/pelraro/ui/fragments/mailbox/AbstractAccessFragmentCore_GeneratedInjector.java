/*
 * Lets a component inject the fields of an AbstractAccessFragmentCore.
 */
package ru.pelraro.ui.fragments.mailbox;

public interface AbstractAccessFragmentCore_GeneratedInjector {
  void injectAbstractAccessFragmentCore(AbstractAccessFragmentCore abstractAccessFragmentCore);
}
