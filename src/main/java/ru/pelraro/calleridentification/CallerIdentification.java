package ru.pelraro.calleridentification;

/**
 * Identifies incoming callers.
 */
public interface CallerIdentification {
}
