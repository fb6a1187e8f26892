package ru.pelraro.logic.pushfilters;

/**
 * A push notification filter.
 */
public class PushFilter {
}
