package ru.pelraro.pin.check;

/**
 * Outcome of a PIN check.
 */
public class CheckPinStatus {
}
