package ru.pelraro.logic.content;

/**
 * Access that needs a resumed activity.
 */
public interface ActivityAccess {

    /**
     * Thrown when the activity that must show a prompt is not resumed.
     */
    class NotResumedException extends Exception {
    }
}
