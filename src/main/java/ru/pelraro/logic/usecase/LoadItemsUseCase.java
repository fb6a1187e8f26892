package ru.pelraro.logic.usecase;

/**
 * Loads mail list items keyed by T.
 */
public interface LoadItemsUseCase<T> {
}
