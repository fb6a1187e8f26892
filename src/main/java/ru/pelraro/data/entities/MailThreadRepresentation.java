package ru.pelraro.data.entities;

/**
 * A thread as shown in one folder.
 */
public class MailThreadRepresentation {
}
