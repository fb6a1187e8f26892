package ru.pelraro.logic.pushfilters;

/**
 * Access to loaded filters.
 */
public interface FilterAccessor {
}
