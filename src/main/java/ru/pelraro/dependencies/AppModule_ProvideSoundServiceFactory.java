/*
 * Returns the SoundService that AppModule.INSTANCE obtains for the given context, throwing
 * NullPointerException if that lookup yields null.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.util.sound.SoundService;

@DaggerGenerated
public final class AppModule_ProvideSoundServiceFactory {
  public static SoundService provideSoundService(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSoundService(context));
  }
}
