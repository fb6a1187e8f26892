/*
 * Builds the ErrorReporter through AppModule.INSTANCE from the given context, failing with
 * NullPointerException if the module returns null.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.uikit.reporter.ErrorReporter;

@DaggerGenerated
public final class AppModule_ProvideErrorReporterFactory {
  public static ErrorReporter provideErrorReporter(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideErrorReporter(context));
  }
}
