package ru.pelraro.ui.fragments.mailbox

import androidx.fragment.app.Fragment
import ru.pelraro.ui.dialogs.DefaultMoveCompleteDialogFactory

/**
 * Starts the actions of a fragment: the dialog that the factory makes changes the mails and gives
 * its result to the fragment under the action's request code.
 */
class ActionLauncher(private val fragment: Fragment, private val moveCompleteDialogFactory: DefaultMoveCompleteDialogFactory) {

    /**
     * Moves the mails to the folder, or deletes them when there is none.
     */
    fun changeMails(ids: ArrayList<String>, folderId: Long?, requestCode: Int) {
        val dialog = moveCompleteDialogFactory.create(ids, folderId)
        @Suppress("DEPRECATION")
        dialog.setTargetFragment(fragment, requestCode)
        dialog.show(fragment.parentFragmentManager, "move_complete")
    }
}
