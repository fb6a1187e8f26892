package ru.pelraro.data.dao;

/**
 * Observes changes of stored resources.
 */
public interface ResourceObserver {
}
