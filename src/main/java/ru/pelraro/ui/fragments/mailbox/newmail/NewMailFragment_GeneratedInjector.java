package ru.pelraro.ui.fragments.mailbox.newmail;

public interface NewMailFragment_GeneratedInjector {
  void injectNewMailFragment(NewMailFragment newMailFragment);
}
