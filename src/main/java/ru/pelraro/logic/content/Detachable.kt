package ru.pelraro.logic.content

import ru.pelraro.logic.cmd.UndoListener

/**
 * Work that outlives the screen part that started it (kept in DetachableRegistryImpl); attaching a
 * listener hands it the work's outcome.
 */
interface Detachable {
    fun onAttach(listener: UndoListener)
}
