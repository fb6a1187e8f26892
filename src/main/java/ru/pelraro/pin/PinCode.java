package ru.pelraro.pin;

/**
 * A PIN code.
 */
public class PinCode {
}
