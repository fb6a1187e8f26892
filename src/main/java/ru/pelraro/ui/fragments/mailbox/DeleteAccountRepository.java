package ru.pelraro.ui.fragments.mailbox;

/**
 * Deletes accounts.
 */
public interface DeleteAccountRepository {
}
