/*
 * Holds one account's login, fixed at construction and read through getLogin.
 */
package ru.pelraro.data.entities;

/**
 * A mail account.
 */
public class MailboxProfile {

    private final String login;

    public MailboxProfile(String login) {
        this.login = login;
    }

    public String getLogin() {
        return login;
    }
}
