package ru.pelraro.auth.request;

import ru.pelraro.logic.content.DataManager;

/**
 * The account a server request is sent for, and the data manager that holds its token.
 */
public class AccountInfo {

    private final String login;
    private final DataManager dataManager;

    public AccountInfo(String login, DataManager dataManager) {
        this.login = login;
        this.dataManager = dataManager;
    }

    public String getLogin() {
        return login;
    }

    public String getToken() {
        return dataManager.getAccountToken(login);
    }
}
