package ru.pelraro.logic.child;

/**
 * Parental control state of an account.
 */
public class ParentalMode {
}
