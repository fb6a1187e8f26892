package ru.pelraro.logic.cmd

/**
 * A done change that can still be taken back (undo) or made final (flush).
 */
interface Undoable {
    fun undo()

    fun flush()
}
