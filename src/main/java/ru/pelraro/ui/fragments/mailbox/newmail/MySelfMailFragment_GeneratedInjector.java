package ru.pelraro.ui.fragments.mailbox.newmail;

public interface MySelfMailFragment_GeneratedInjector {
  void injectMySelfMailFragment(MySelfMailFragment mySelfMailFragment);
}
