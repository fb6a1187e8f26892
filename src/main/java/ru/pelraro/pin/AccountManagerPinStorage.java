package ru.pelraro.pin;

/**
 * Keeps the PIN in the account store.
 */
public class AccountManagerPinStorage {
}
