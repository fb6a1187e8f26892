package ru.pelraro.logic.content;

/**
 * Taxi meta data of a mail.
 */
public class MetaTaxi {
}
