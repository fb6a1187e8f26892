package ru.pelraro.logic.content;

/**
 * A runtime permission the app asks for.
 */
public enum Permission {
}
