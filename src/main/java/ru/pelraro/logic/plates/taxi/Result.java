package ru.pelraro.logic.plates.taxi;

/**
 * Taxi addresses found for a mail.
 */
public class Result {
}
