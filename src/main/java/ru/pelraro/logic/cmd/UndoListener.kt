package ru.pelraro.logic.cmd

import ru.pelraro.util.sound.Sound

/**
 * Told when a change can be undone, or when it no longer can.
 */
interface UndoListener {
    fun onUndoExpired()

    fun onUndoReady(undoable: Undoable, message: String?, sound: Sound?)
}
