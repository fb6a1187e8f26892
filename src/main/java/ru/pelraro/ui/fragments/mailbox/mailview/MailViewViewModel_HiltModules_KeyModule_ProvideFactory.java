/*
 * Returns MailViewViewModel's fully qualified class name as a literal string, which must match
 * that class's package and name.
 */
package ru.pelraro.ui.fragments.mailbox.mailview;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MailViewViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "ru.pelraro.ui.fragments.mailbox.mailview.MailViewViewModel";
  }
}
