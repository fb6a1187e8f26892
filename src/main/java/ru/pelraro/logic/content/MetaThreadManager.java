package ru.pelraro.logic.content;

/**
 * Manages meta threads.
 */
public interface MetaThreadManager {
}
