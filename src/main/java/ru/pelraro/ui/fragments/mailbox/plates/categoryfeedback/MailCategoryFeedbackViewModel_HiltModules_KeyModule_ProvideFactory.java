package ru.pelraro.ui.fragments.mailbox.plates.categoryfeedback;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MailCategoryFeedbackViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "ru.pelraro.ui.fragments.mailbox.plates.categoryfeedback.MailCategoryFeedbackViewModel";
  }
}
