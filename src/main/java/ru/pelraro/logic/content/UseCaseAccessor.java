package ru.pelraro.logic.content;

/**
 * Access checks for use cases.
 */
public interface UseCaseAccessor {
}
