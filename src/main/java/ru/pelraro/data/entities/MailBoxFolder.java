package ru.pelraro.data.entities;

/**
 * A mail folder of an account.
 */
public class MailBoxFolder {

    private String name;
    private String accountName;

    public String getName() {
        return name;
    }

    public String getAccountName() {
        return accountName;
    }
}
