package ru.pelraro.util.log;

/**
 * Lowest level a class logs at.
 */
public enum Level {
    D
}
