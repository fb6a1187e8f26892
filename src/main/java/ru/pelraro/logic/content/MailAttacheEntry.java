package ru.pelraro.logic.content;

/**
 * An attachment picked for a new mail.
 */
public class MailAttacheEntry {
}
