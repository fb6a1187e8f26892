package ru.pelraro.data.dao;

/**
 * Observes changes of stored content.
 */
public interface ContentObserver {
}
