package ru.pelraro.arbiter;

/**
 * Observes successful commands.
 */
public interface SuccessObserver<T> {
}
