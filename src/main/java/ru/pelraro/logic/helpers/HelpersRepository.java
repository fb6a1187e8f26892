package ru.pelraro.logic.helpers;

/**
 * Stores helper (hint) states.
 */
public interface HelpersRepository {

    interface UpdateOperationListener {
    }
}
