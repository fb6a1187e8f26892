package ru.pelraro.ui.fragments.mailbox.newmail;

public interface SharingMailFragment_GeneratedInjector {
  void injectSharingMailFragment(SharingMailFragment sharingMailFragment);
}
