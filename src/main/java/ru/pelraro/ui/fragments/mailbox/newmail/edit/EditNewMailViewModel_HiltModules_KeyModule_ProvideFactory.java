package ru.pelraro.ui.fragments.mailbox.newmail.edit;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EditNewMailViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "ru.pelraro.ui.fragments.mailbox.newmail.edit.EditNewMailViewModel";
  }
}
