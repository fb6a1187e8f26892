/*
 * Builds an ImageLoaderRepository from the context through BaseModule.INSTANCE, throwing
 * NullPointerException via checkNotNullFromProvides if the module returns null.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.imageloader.ImageLoaderRepository;

@DaggerGenerated
public final class BaseModule_ProvideImageLoaderRepositoryFactory {
  public static ImageLoaderRepository provideImageLoaderRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideImageLoaderRepository(context));
  }
}
