package ru.pelraro.logic.content;

/**
 * Thrown when messages of a folder may have been removed on the server and need checking.
 */
public class AccessibilityException extends Exception {
}
