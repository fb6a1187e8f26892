/*
 * Fills the three fields DeleteAccountFragment declares, with one static setter each and plain
 * assignment; the executor it inherits is set by AbstractAccessFragmentCore's own injector
 * instead.
 */
package ru.pelraro.ui.fragments.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.analytics.MailAppAnalytics;
import ru.pelraro.imageloader.ImageLoaderRepository;
import ru.pelraro.uikit.reporter.ErrorReporter;

@DaggerGenerated
@QualifierMetadata
public final class DeleteAccountFragment_MembersInjector {
  /**
   * Each setter only assigns, so a later call replaces the value an earlier one set.
   */
  @InjectedFieldSignature("ru.pelraro.ui.fragments.mailbox.DeleteAccountFragment.mailAppAnalytics")
  public static void injectMailAppAnalytics(DeleteAccountFragment instance, MailAppAnalytics mailAppAnalytics) {
    instance.mailAppAnalytics = mailAppAnalytics;
  }

  @InjectedFieldSignature("ru.pelraro.ui.fragments.mailbox.DeleteAccountFragment.errorReporter")
  public static void injectErrorReporter(DeleteAccountFragment instance, ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  @InjectedFieldSignature("ru.pelraro.ui.fragments.mailbox.DeleteAccountFragment.imageLoader")
  public static void injectImageLoader(DeleteAccountFragment instance, ImageLoaderRepository imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
