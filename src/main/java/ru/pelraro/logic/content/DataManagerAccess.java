package ru.pelraro.logic.content;

/**
 * Access that needs an initialised DataManager.
 */
public interface DataManagerAccess {

    /**
     * Thrown when the DataManager is not ready yet.
     */
    class DataManagerNotReadyException extends Exception {
    }
}
