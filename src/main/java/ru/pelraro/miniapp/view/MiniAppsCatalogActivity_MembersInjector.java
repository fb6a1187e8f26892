/*
 * Writes the given TimeSpentSessionTracker into MiniAppsCatalogActivity's sessionTracker field.
 * Direct assignment works because a Kotlin lateinit property exposes a public backing field.
 */
package ru.pelraro.miniapp.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.timespent.tracker.TimeSpentSessionTracker;

@DaggerGenerated
@QualifierMetadata
public final class MiniAppsCatalogActivity_MembersInjector {
  @InjectedFieldSignature("ru.pelraro.miniapp.view.MiniAppsCatalogActivity.sessionTracker")
  public static void injectSessionTracker(MiniAppsCatalogActivity instance, TimeSpentSessionTracker sessionTracker) {
    instance.sessionTracker = sessionTracker;
  }
}
