package ru.pelraro.data.entities;

import java.io.Serializable;

/**
 * A mail folder of an account.
 */
public class MailBoxFolder implements Serializable {

    private String name;
    private String accountName;

    public String getName() {
        return name;
    }

    public String getAccountName() {
        return accountName;
    }
}
