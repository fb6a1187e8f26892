package ru.pelraro.logic.content;

/**
 * Manages mail threads.
 */
public interface ThreadManager {
}
