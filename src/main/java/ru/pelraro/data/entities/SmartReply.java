package ru.pelraro.data.entities;

/**
 * One suggested reply to a mail, with the flag the server sent with it.
 */
public class SmartReply {

    private final String login;
    private final String msgId;
    private final String reply;
    private final boolean flag;

    public SmartReply(String login, String msgId, String reply, boolean flag) {
        this.login = login;
        this.msgId = msgId;
        this.reply = reply;
        this.flag = flag;
    }

    public String getLogin() {
        return login;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getReply() {
        return reply;
    }

    public boolean getFlag() {
        return flag;
    }
}
