package ru.pelraro.ui.fragments.mailbox.newmail;

public interface ReplyFromSentFolderMailFragment_GeneratedInjector {
  void injectReplyFromSentFolderMailFragment(ReplyFromSentFolderMailFragment replyFromSentFolderMailFragment);
}
