package ru.pelraro.logic.content;

/**
 * Cloud storage info of an account: the bytes it uses and the bytes it may hold.
 */
public class UserMailCloudInfo {

    private final String login;
    private final long used;
    private final long total;

    public UserMailCloudInfo(String login, long used, long total) {
        this.login = login;
        this.used = used;
        this.total = total;
    }

    public String getLogin() {
        return login;
    }

    public long getUsed() {
        return used;
    }

    public long getTotal() {
        return total;
    }
}
