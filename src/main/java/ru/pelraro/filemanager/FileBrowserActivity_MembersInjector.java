/*
 * Writes the FileManagerAnalytic into FileBrowserActivity's mAnalytics field, which the signature
 * annotation names. Until this runs, the lateinit field stays unset.
 */
package ru.pelraro.filemanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FileBrowserActivity_MembersInjector {
  @InjectedFieldSignature("ru.pelraro.filemanager.FileBrowserActivity.mAnalytics")
  public static void injectMAnalytics(FileBrowserActivity instance, FileManagerAnalytic mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
