/*
 * Returns LoginLogsViewModel's fully qualified class name, its key among Hilt's view model keys.
 */
package ru.pelraro.ui.auth.universal.logscollector;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LoginLogsViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "ru.pelraro.ui.auth.universal.logscollector.LoginLogsViewModel";
  }
}
