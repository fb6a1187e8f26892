package ru.pelraro.ui.dialogs

import androidx.fragment.app.DialogFragment

/**
 * Makes the dialog that moves mails to a folder, or deletes them when there is none.
 */
class DefaultMoveCompleteDialogFactory {

    fun create(ids: ArrayList<String>, folderId: Long?): DialogFragment = MoveCompleteDialog.newInstance(ids, folderId)
}
