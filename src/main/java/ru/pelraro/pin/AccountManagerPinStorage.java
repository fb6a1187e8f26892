package ru.pelraro.pin;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Objects;

import ru.pelraro.auth.AccountManagerWrapper;

/**
 * Keeps the PIN in the account store: user data of the account in Android's AccountManager.
 */
public class AccountManagerPinStorage {

    private static final String KEY_PIN = "pin";

    private final AccountManagerWrapper mAccountManager;

    public AccountManagerPinStorage(Context context) {
        mAccountManager = new AccountManagerWrapper(context);
    }

    /**
     * Keeps the PIN on the account; a null PIN removes the kept one.
     */
    public void savePin(String login, @Nullable PinCode pin) {
        mAccountManager.setUserData(login, KEY_PIN, code(pin));
    }

    /**
     * Whether the PIN is the one kept on the account (a null PIN matches none kept).
     */
    public boolean checkPin(String login, @Nullable PinCode pin) {
        return Objects.equals(mAccountManager.getUserData(login, KEY_PIN), code(pin));
    }

    private static String code(@Nullable PinCode pin) {
        return pin == null ? null : pin.getCode();
    }
}
