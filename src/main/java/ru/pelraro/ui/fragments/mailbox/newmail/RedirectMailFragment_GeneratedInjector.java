package ru.pelraro.ui.fragments.mailbox.newmail;

public interface RedirectMailFragment_GeneratedInjector {
  void injectRedirectMailFragment(RedirectMailFragment redirectMailFragment);
}
