package ru.pelraro;

public interface MailApplication_GeneratedInjector {
  void injectApplication(MailApplication mailApplication);
}
