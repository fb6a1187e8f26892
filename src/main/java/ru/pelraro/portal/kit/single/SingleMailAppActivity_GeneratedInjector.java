package ru.pelraro.portal.kit.single;

public interface SingleMailAppActivity_GeneratedInjector {
  void injectSingleMailAppActivity(SingleMailAppActivity singleMailAppActivity);
}
