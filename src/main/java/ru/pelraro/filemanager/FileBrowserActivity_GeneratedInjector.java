/*
 * Declares the hook that injects a FileBrowserActivity's fields.
 */
package ru.pelraro.filemanager;

public interface FileBrowserActivity_GeneratedInjector {
  void injectFileBrowserActivity(FileBrowserActivity fileBrowserActivity);
}
