/*
 * Hilt component contract whose one method injects a SharingActivity.
 */
package ru.pelraro.ui.writemail;

public interface SharingActivity_GeneratedInjector {
  void injectSharingActivity(SharingActivity sharingActivity);
}
