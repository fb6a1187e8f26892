package ru.pelraro.data.entities;

/**
 * A mail account.
 */
public class MailboxProfile {

    private String login;

    public String getLogin() {
        return login;
    }
}
