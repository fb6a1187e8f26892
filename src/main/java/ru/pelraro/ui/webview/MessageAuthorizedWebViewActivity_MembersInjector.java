/*
 * Static setter for MessageAuthorizedWebViewActivity.messageContainer; the inherited cookie kit
 * factory has its own setter in AuthorizedWebViewActivity_MembersInjector.
 */
package ru.pelraro.ui.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MessageAuthorizedWebViewActivity_MembersInjector {
  @InjectedFieldSignature("ru.pelraro.ui.webview.MessageAuthorizedWebViewActivity.messageContainer")
  public static void injectMessageContainer(MessageAuthorizedWebViewActivity instance, MessageContainer messageContainer) {
    // No null check; a null surfaces when the lateinit field is read.
    instance.messageContainer = messageContainer;
  }
}
