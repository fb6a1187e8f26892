package ru.pelraro.ui.fragments.adapter

import java.io.Serializable
import ru.pelraro.ui.fragments.mailbox.ActionLauncher

/**
 * A move of search results to a folder, or their delete (no folder), run through ActionLauncher.
 */
class SearchResultAction(private val ids: ArrayList<String>, private val folderId: Long?) : Serializable {

    fun execute(launcher: ActionLauncher) {
        launcher.changeMails(ids, folderId, if (folderId == null) DELETE else MOVE)
    }

    companion object {
        const val MOVE = 1
        const val DELETE = 2

        /**
         * Request codes of the actions whose result carries an undo.
         */
        @JvmField
        val UNDOABLE_ACTIONS = setOf(MOVE, DELETE)
    }
}
