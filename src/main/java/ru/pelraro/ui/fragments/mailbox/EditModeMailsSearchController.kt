package ru.pelraro.ui.fragments.mailbox

/**
 * Edit mode of the search results; their folder is the one the folder filter names. Leaving edit
 * mode clears the selection, unless the list may not be updated now.
 */
class EditModeMailsSearchController(
    private val fragment: MailsAbstractFragment,
    private val folderIdProvider: () -> Long?
) : EditModeController() {

    override val folderId: Long?
        get() = folderIdProvider()

    override fun setEditMode(enabled: Boolean, updatingDataSetAllowed: Boolean) {
        super.setEditMode(enabled, updatingDataSetAllowed)
        if (!enabled && updatingDataSetAllowed) {
            fragment.mailsAdapter.clearSelection()
        }
    }
}
