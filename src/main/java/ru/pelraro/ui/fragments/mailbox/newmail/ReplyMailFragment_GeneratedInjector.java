package ru.pelraro.ui.fragments.mailbox.newmail;

public interface ReplyMailFragment_GeneratedInjector {
  void injectReplyMailFragment(ReplyMailFragment replyMailFragment);
}
