package ru.pelraro.network;

/**
 * Names one item of an account: its id and the account's login.
 */
public class AccountAndIDParams {

    private final String id;
    private final String account;

    /**
     * The id comes first, the account second, as the callers pass them.
     */
    public AccountAndIDParams(String id, String account) {
        this.id = id;
        this.account = account;
    }

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }
}
