package ru.pelraro.logic.cmd;

/**
 * Undoes recent mail operations.
 */
public interface UndoController {
}
