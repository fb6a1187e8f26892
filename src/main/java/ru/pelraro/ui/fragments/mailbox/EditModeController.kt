package ru.pelraro.ui.fragments.mailbox

/**
 * Edit mode of a mail list, and the folder its mails are acted on from (null for any folder).
 */
open class EditModeController {

    var isEditMode = false
        private set

    open val folderId: Long?
        get() = null

    open fun setEditMode(enabled: Boolean, updatingDataSetAllowed: Boolean) {
        isEditMode = enabled
    }
}
