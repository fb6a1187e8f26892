/*
 * Dagger members injector for MailApplication: each static method writes one dependency straight
 * into a field of the instance, which compiles because this class shares the application's package
 * and those fields are not private.
 */
package ru.pelraro;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MailApplication_MembersInjector implements MembersInjector<MailApplication> {
  @Override
  public void injectMembers(MailApplication instance) {
    // Fields are injected through the static inject methods below.
  }

  @InjectedFieldSignature("ru.pelraro.MailApplication.mSafetyDependenciesProvider")
  public static void injectMSafetyDependenciesProvider(MailApplication instance, SafetyDependenciesProvider mSafetyDependenciesProvider) {
    instance.mSafetyDependenciesProvider = mSafetyDependenciesProvider;
  }

  @InjectedFieldSignature("ru.pelraro.MailApplication.workerFactory")
  public static void injectWorkerFactory(MailApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
