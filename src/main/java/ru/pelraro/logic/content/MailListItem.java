package ru.pelraro.logic.content;

/**
 * An entry of a mail list, keyed by T.
 */
public interface MailListItem<T> {
}
