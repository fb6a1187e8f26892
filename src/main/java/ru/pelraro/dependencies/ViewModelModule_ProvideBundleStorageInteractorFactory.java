/*
 * Builds BundleStorageInteractor through ViewModelModule's object instance from the Context that
 * the module marks @ApplicationContext. A null result throws a NullPointerException.
 */
package ru.pelraro.dependencies;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.ui.fragments.mailbox.newmail.bundlestorage.BundleStorageInteractor;

@DaggerGenerated
public final class ViewModelModule_ProvideBundleStorageInteractorFactory {
  public static BundleStorageInteractor provideBundleStorageInteractor(Context context) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBundleStorageInteractor(context));
  }
}
