package ru.pelraro.error_resolver.interceptor;

/**
 * Result of a command run by the DataManager.
 */
public interface CommandFutureResult<T> {
}
