package ru.pelraro.pin.check;

/**
 * Outcome of a PIN check.
 */
public enum CheckPinStatus {
    CORRECT,
    WRONG
}
