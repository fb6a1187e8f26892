package ru.pelraro.auth;

/**
 * Knows the active profile.
 */
public interface ActiveProfileManager {
}
