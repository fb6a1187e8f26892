package ru.pelraro.data.entities;

import java.util.List;

/**
 * Smart replies of a mail, and whether all of them were shown.
 */
public class SmartReplyInfo {

    private final List<SmartReply> replies;
    private final boolean showedAllReplies;

    public SmartReplyInfo(List<SmartReply> replies, boolean showedAllReplies) {
        this.replies = replies;
        this.showedAllReplies = showedAllReplies;
    }

    public List<SmartReply> getReplies() {
        return replies;
    }

    public boolean isShowedAllReplies() {
        return showedAllReplies;
    }
}
