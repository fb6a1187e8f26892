/*
 * Dagger's member injection for CleanFolderDialog: it assigns the sound service straight to the
 * field, so that field cannot be private.
 */
package ru.pelraro.ui.dialogs.cleanfolder.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ru.pelraro.util.sound.SoundService;

@DaggerGenerated
@QualifierMetadata
public final class CleanFolderDialog_MembersInjector {
  /**
   * The signature names the field this setter fills.
   */
  @InjectedFieldSignature("ru.pelraro.ui.dialogs.cleanfolder.presentation.CleanFolderDialog.soundService")
  public static void injectSoundService(CleanFolderDialog instance, SoundService soundService) {
    instance.soundService = soundService;
  }
}
