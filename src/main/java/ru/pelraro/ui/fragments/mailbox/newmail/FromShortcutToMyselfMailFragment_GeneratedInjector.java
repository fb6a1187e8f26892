package ru.pelraro.ui.fragments.mailbox.newmail;

public interface FromShortcutToMyselfMailFragment_GeneratedInjector {
  void injectFromShortcutToMyselfMailFragment(FromShortcutToMyselfMailFragment fromShortcutToMyselfMailFragment);
}
