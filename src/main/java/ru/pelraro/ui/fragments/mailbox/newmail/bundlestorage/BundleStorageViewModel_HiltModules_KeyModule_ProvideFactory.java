package ru.pelraro.ui.fragments.mailbox.newmail.bundlestorage;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BundleStorageViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "ru.pelraro.ui.fragments.mailbox.newmail.bundlestorage.BundleStorageViewModel";
  }
}
