/*
 * Hilt component contract whose one method injects a ReplyActivity.
 */
package ru.pelraro.ui.writemail;

public interface ReplyActivity_GeneratedInjector {
  void injectReplyActivity(ReplyActivity replyActivity);
}
