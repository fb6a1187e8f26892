package ru.pelraro.data.entities;

/**
 * An attachment of a mail.
 */
public class Attach {
}
