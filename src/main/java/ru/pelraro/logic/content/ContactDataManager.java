package ru.pelraro.logic.content;

/**
 * Access to the address book.
 */
public interface ContactDataManager {
}
